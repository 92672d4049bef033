package com.ei.cricket.game;
import com.ei.base.ScoreBoard;
import com.ei.base.View;

/**
 * Gameplay view in which each play state shows its own set of animContainer slots. eraseState is
 * the teardown that hides and rewinds those slots before the next state starts.
 */
public class GamePlay extends View {
	/**
	 * Slots are addressed by integer index. The indices touched here run from 0 to 27.
	 */
	private AnimContainer animContainer;
	/**
	 * Frame sequence put back into slot 12 when leaving state 10, so it must be assigned before
	 * that call.
	 */
	private int[] seqBatInit;
	/**
	 * Frame sequence put back into slot 20 when leaving state 10, so it must be assigned before
	 * that call.
	 */
	private int[] seqShot5;
	/**
	 * eraseState sets this to 0 in every handled state except 31. Because 0 falls to the default
	 * branch, a second call right after a reset does nothing.
	 */
	private int curPlayState;

	/**
	 * scoreCard is set to 1 when leaving states 22, 25 and 31.
	 */
	private ScoreBoard scoreBaord;

	/**
	 * Rewound to image 0 when leaving states 11, 12, 13, 16, 27 and 35.
	 */
	private InfoAnimation infoAnim;

	// Hides and rewinds the animations of the current play state, then resets it
	public void eraseState(int state) {
		// Dispatch is on the current state, not on the argument. The argument is read only in case
		// 6.
		switch (curPlayState) {
		case 1:
			// Each slot is hidden and then rewound to index 0, so the next time it is shown it
			// starts from its first frame rather than where it stopped.
			animContainer.setDrawingOnOff(12, false);
			animContainer.setCurrentIndex(12, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 2:
			// Only states 2, 6, 7, 10, 22 and 29 close the info dialogue on the way out.
			hideInfoDialogue();
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 4:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 5:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(14, false);
			animContainer.setCurrentIndex(14, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 6:
			hideInfoDialogue();
			// Slots are cleared only when the next state is 1 or 22. For any other argument they
			// stay drawn at their current frame, yet curPlayState still drops to 0, so a later
			// call will not clear them.
			if (state == 1 || state == 22) {
				animContainer.setDrawingOnOff(13, false);
				animContainer.setCurrentIndex(13, 0);
				animContainer.setDrawingOnOff(0, false);
				animContainer.setCurrentIndex(0, 0);
				animContainer.setDrawingOnOff(1, false);
				animContainer.setCurrentIndex(1, 0);
				animContainer.setDrawingOnOff(6, false);
				animContainer.setCurrentIndex(6, 0);
				animContainer.setDrawingOnOff(7, false);
				animContainer.setCurrentIndex(7, 0);
				animContainer.setDrawingOnOff(8, false);
				animContainer.setCurrentIndex(8, 0);
				animContainer.setDrawingOnOff(25, false);
				animContainer.setCurrentIndex(25, 0);
				animContainer.setDrawingOnOff(10, false);
				animContainer.setCurrentIndex(10, 0);
				animContainer.setDrawingOnOff(15, false);
				animContainer.setCurrentIndex(15, 0);
				animContainer.setDrawingOnOff(16, false);
				animContainer.setCurrentIndex(16, 0);
				animContainer.setDrawingOnOff(17, false);
				animContainer.setCurrentIndex(17, 0);
				animContainer.setDrawingOnOff(18, false);
				animContainer.setCurrentIndex(18, 0);
				animContainer.setDrawingOnOff(19, false);
				animContainer.setCurrentIndex(19, 0);
				animContainer.setDrawingOnOff(20, false);
				animContainer.setCurrentIndex(20, 0);
				animContainer.setDrawingOnOff(21, false);
				animContainer.setCurrentIndex(21, 0);
				animContainer.setDrawingOnOff(22, false);
				animContainer.setCurrentIndex(22, 0);
				animContainer.setDrawingOnOff(23, false);
				animContainer.setCurrentIndex(23, 0);
				animContainer.setDrawingOnOff(24, false);
				animContainer.setCurrentIndex(24, 0);
				// Slots 26 and 27 are hidden but never rewound, in this and every other full
				// clear.
				animContainer.setDrawingOnOff(26, false);
				animContainer.setDrawingOnOff(27, false);
			}
			curPlayState = 0;
			break;

		case 7:
			hideInfoDialogue();
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			curPlayState = 0;
			break;

		case 8:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			// Clears the same slots as case 7 in a different order, but leaves the info dialogue
			// open.
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			curPlayState = 0;
			break;

		case 9:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 10:
			hideInfoDialogue();
			animContainer.setDrawingOnOff(12, false);
			animContainer.setCurrentIndex(12, 0);
			// The sequence is reassigned after rewinding. Slot 12 goes back to seqBatInit, slot 0
			// gets null, and slot 20 gets seqShot5.
			animContainer.setAnimFrameSeq(12, seqBatInit);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setAnimFrameSeq(0, null);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setAnimFrameSeq(20, seqShot5);
			curPlayState = 0;
			break;

		// These three states share one teardown.
		case 11:
		case 12:
		case 35:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			// The info animation goes back to its first image along with the full slot clear.
			infoAnim.setCurrentImage(0);
			curPlayState = 0;
			break;

		case 13:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			infoAnim.setCurrentImage(0);
			curPlayState = 0;
			break;

		case 16:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			infoAnim.setCurrentImage(0);
			curPlayState = 0;
			break;

		case 22:
			hideInfoDialogue();
			// No animation slot is touched here, only the dialogue and the score card.
			scoreBaord.scoreCard = 1;
			curPlayState = 0;
			break;

		case 24:
			animContainer.setDrawingOnOff(2, false);
			animContainer.setCurrentIndex(2, 0);
			animContainer.setDrawingOnOff(3, false);
			animContainer.setCurrentIndex(3, 0);
			curPlayState = 0;
			break;

		case 25:
			// Score card is set before slot 4 is hidden. No other slot is touched.
			scoreBaord.scoreCard = 1;
			animContainer.setDrawingOnOff(4, false);
			animContainer.setCurrentIndex(4, 0);
			curPlayState = 0;
			break;

		case 26:
			animContainer.setDrawingOnOff(5, false);
			animContainer.setCurrentIndex(5, 0);
			curPlayState = 0;
			break;

		case 27:
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(1, false);
			animContainer.setCurrentIndex(1, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(25, false);
			animContainer.setCurrentIndex(25, 0);
			animContainer.setDrawingOnOff(10, false);
			animContainer.setCurrentIndex(10, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			animContainer.setDrawingOnOff(16, false);
			animContainer.setCurrentIndex(16, 0);
			animContainer.setDrawingOnOff(17, false);
			animContainer.setCurrentIndex(17, 0);
			animContainer.setDrawingOnOff(18, false);
			animContainer.setCurrentIndex(18, 0);
			animContainer.setDrawingOnOff(19, false);
			animContainer.setCurrentIndex(19, 0);
			animContainer.setDrawingOnOff(20, false);
			animContainer.setCurrentIndex(20, 0);
			animContainer.setDrawingOnOff(21, false);
			animContainer.setCurrentIndex(21, 0);
			animContainer.setDrawingOnOff(22, false);
			animContainer.setCurrentIndex(22, 0);
			animContainer.setDrawingOnOff(23, false);
			animContainer.setCurrentIndex(23, 0);
			animContainer.setDrawingOnOff(24, false);
			animContainer.setCurrentIndex(24, 0);
			animContainer.setDrawingOnOff(26, false);
			animContainer.setDrawingOnOff(27, false);
			infoAnim.setCurrentImage(0);
			curPlayState = 0;
			break;

		case 29:
			hideInfoDialogue();
			animContainer.setDrawingOnOff(13, false);
			animContainer.setCurrentIndex(13, 0);
			animContainer.setDrawingOnOff(0, false);
			animContainer.setCurrentIndex(0, 0);
			animContainer.setDrawingOnOff(6, false);
			animContainer.setCurrentIndex(6, 0);
			animContainer.setDrawingOnOff(7, false);
			animContainer.setCurrentIndex(7, 0);
			animContainer.setDrawingOnOff(8, false);
			animContainer.setCurrentIndex(8, 0);
			animContainer.setDrawingOnOff(11, false);
			animContainer.setCurrentIndex(11, 0);
			animContainer.setDrawingOnOff(15, false);
			animContainer.setCurrentIndex(15, 0);
			curPlayState = 0;
			break;

		case 31:
			// curPlayState is left at 31, so each further call re-enters this branch and sets
			// scoreCard again.
			scoreBaord.scoreCard = 1;
			break;

		// Covers 0 and every state not listed, leaving slots and curPlayState unchanged.
		default:
			break;
		}

	}

}
