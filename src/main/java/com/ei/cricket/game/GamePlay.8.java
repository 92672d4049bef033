package com.ei.cricket.game;

import com.ei.androidgame.framework.Game;
import com.ei.androidgame.framework.Graphics;
import com.ei.androidgame.framework.Image;
import com.ei.base.Commentry;
import com.ei.base.TextWrapping;
import com.ei.base.TopView;
import com.ei.base.View;
import com.ei.cricket.CrickCanvas;
import com.ei.cricket.model.Badges;
import com.ei.cricket.model.Match;
import com.ei.cricket.model.Players;
import com.ei.cricket.model.Team;
import java.util.Vector;

public class GamePlay extends View
{
    public int userBatingPoints;
    public int userBowlingPoints;
    public static int userTotalPoints;
    public float userTotalRuns;
    public float userTotalBalls;
    public int userTotalWicket;
    public int badgeIdForfacebook;
    
    int runState;
    int SIX, FOUR, wicketForBadges, hattrick,hattrickBallCounter, overRun;
    public Game game;
    private TextWrapping textWrap;

    Vector playerVector;
    Vector msgVector;
    private Team team;
    private Match match;
    private Players currentPlayer;
    private Players currentBowler;
    private int playerAtWicket;
    private int wicketType;
    private int runOfWicketPlayer;
    private int runPriority;
    private int curPlayState;
    private boolean isInningComplete;
    private boolean isMatchComplete;
    private TopView topView;
    private CrickCanvas canvas;
    Badges badgeObject;
    Commentry commentry;

    public void initializeBadgeVariables() 
    {
        FOUR = 0;
        SIX = 0;
        wicketForBadges = 0;
        hattrick=0;
        overRun = 0;
    }

    public void saveBadgeState() 
    {
    }

    public void loadBadgeState() 
    {
    }

    Image BadgeImage;

    /**
     * Batting badges take priority in this order: six sixes, then three or more sixes, then six
     * fours, then three or more fours, with only one shown per over. When bowling, a wicket in the
     * over beats a maiden. badgeIdForfacebook always matches the index into badgesbat.
     */
    public void CalculateBadges() 
    {
        updateBadgeObject();
        if (match.ruBattingFirst) 
        {
            if (SIX == 6) {
                BadgeImage = res.badgesbat[3];
                badgeIdForfacebook=3;
                badgeMessage4Drawing = "6X6";
                setFaceBookMessage(badgeIdForfacebook); 
                showBadge();
            } 
            else 
            {
                if (SIX >= 3) 
                {
                    BadgeImage = res.badgesbat[1];
                    badgeIdForfacebook=1;
                    badgeMessage4Drawing = "6X3";
                    setFaceBookMessage(badgeIdForfacebook);
                    showBadge();
                } 
                else 
                {
                    if (FOUR == 6) 
                    {
                        BadgeImage = res.badgesbat[2];
                        badgeIdForfacebook=2;
                        setFaceBookMessage(badgeIdForfacebook);
                        badgeMessage4Drawing = "4X6";
                        showBadge();
                    } 
                    else 
                    {
                        if (FOUR >= 3) 
                        {
                            BadgeImage = res.badgesbat[0];
                            badgeIdForfacebook=0;
                             setFaceBookMessage(badgeIdForfacebook);
                            badgeMessage4Drawing = "4X3";
                            showBadge();
                        }
                    }
                }

            }
        } 
        else 
        {
            if (wicketForBadges != 0)
            {
                BadgeImage = res.badgesbat[8];
                badgeIdForfacebook=8;
                setFaceBookMessage(badgeIdForfacebook);
                badgeMessage4Drawing = "Wicket";
                showBadge();
            } 
            else 
            {
                if (overRun == 0)
                {
                    BadgeImage = res.badgesbat[9];
                    badgeIdForfacebook=9;
                    setFaceBookMessage(badgeIdForfacebook);
                    badgeMessage4Drawing = "Maiden Over";
                    showBadge();
                }

            }

        }
        canvas.savePref.saveGame(badgeObject);
        initializeBadgeVariables();
    }

    /**
     * runState is the next milestone to award: 0 means unset, and -1 means none are left. Since
     * the checks are an else-if chain, at most one milestone is awarded per call.
     */
    void updateBadgeAlways(int scoreStatus) 
    {
        if (match.ruBattingFirst) 
        {
            if (runState == 0) 
            {
                runState = 50;
            }
            if (scoreStatus >= 50 && runState == 50) 
            {
                BadgeImage = res.badgesbat[4];
                badgeObject.bat_50_Counter++;
                runState = 100;
                badgeMessage4Drawing = "50 Runs";
                badgeIdForfacebook=4;
                setFaceBookMessage(badgeIdForfacebook); 
                showBadge();
            } 
            else if (scoreStatus >= 100 && runState == 100) 
           {
                BadgeImage = res.badgesbat[5];
                badgeObject.bat_100_Counter++;
                badgeMessage4Drawing = "100 Runs";
                runState = 150;
                badgeIdForfacebook=5;
                setFaceBookMessage(badgeIdForfacebook); 
                showBadge();
            } 
            else if (scoreStatus >= 150 && runState == 150) 
            {
                badgeObject.bat_150_Counter++;
                BadgeImage = res.badgesbat[6];
                badgeMessage4Drawing = "150 Runs";
                runState = 200;
                badgeIdForfacebook=6;
                setFaceBookMessage(badgeIdForfacebook);
                showBadge();
            } 
            else if (scoreStatus >= 200 && runState == 200) 
            {
                badgeObject.bat_200_Counter++;
                BadgeImage = res.badgesbat[7];
                badgeMessage4Drawing = "200 Runs";
                runState = -1;
                badgeIdForfacebook=7;
                setFaceBookMessage(badgeIdForfacebook); 
                showBadge();
            }
        } 
        else
        {
            if (runState == 0)
            {
                runState = 5;
            }
            if (hattrickBallCounter >= 3) 
            {
                badgeObject.ball_Hattrick_Counter++;
                BadgeImage = res.badgesbat[10];
                badgeMessage4Drawing = "Hattrick";
                hattrickBallCounter=0; 
                badgeIdForfacebook=10;
                setFaceBookMessage(badgeIdForfacebook); 
                showBadge();
            }
        

            else if (wicketForBadges >= 5 && runState == 5) 
            {
                badgeObject.ball_Five_Wicket_Counter++;
                BadgeImage = res.badgesbat[11];
                runState = 100;
                badgeMessage4Drawing = "5 Wickets";
                badgeIdForfacebook=11;
                setFaceBookMessage(badgeIdForfacebook);
                showBadge();
            } 
            else if (wicketForBadges >= 10 && runState == 10) 
            {
                badgeObject.ball_Ten_Wicket_Counter++;
                BadgeImage = res.badgesbat[12];
                runState = -1;
                badgeMessage4Drawing = "10 Wickets";
                badgeIdForfacebook=12;
                setFaceBookMessage(badgeIdForfacebook);
                showBadge();
            }
        }
        canvas.savePref.saveGame(badgeObject);
    }

    /**
     * Unlike the display in CalculateBadges, these counters are independent. An over with 3 sixes
     * and 3 fours raises both the 6x3 and 4x3 counters, and an over with a wicket and no runs
     * counts as both a maiden and a wicket.
     */
    private void updateBadgeObject() 
    {
        if (match.ruBattingFirst) 
        {
            if (SIX == 6)
                badgeObject.bat6x6_Counter++;
            if (SIX >= 3 && SIX != 6)
                badgeObject.bat6x3_Counter++;
            if (FOUR == 6)
                badgeObject.bat4x6_Counter++;
            if (FOUR >= 3 && FOUR != 6)
                badgeObject.bat4x3_Counter++;
        } 
        else 
        {
          if (overRun == 0) 
            {
                badgeObject.ball_Meden_Counter++;

            }
            if (wicketForBadges != 0)
         {
                badgeObject.ball_Wicket_Counter++;

            }
        }
    
    }

    public void updateScore(int score) 
    {
        // The hattrick counter is kept at 3 until the next call, and cleared here so the badge is
        // not shown twice.
        if(hattrickBallCounter>=3)
        hattrickBallCounter=0;
        // A ball is counted only while the over has at most 5 balls, fewer than 10 wickets are
        // down and overs remain. Every wicket, strike and innings check after this block runs even
        // when the ball is not counted.
        if ((team.getBallCount() <= 5)&& (team.getWicketCount() < 10)
                && (team.getOverCount() < match.maxOver))
        {
            overRun = overRun + score;
            currentPlayer = (Players) playerVector.elementAt(team
                    .playerAtStrike);
            currentBowler = (Players) playerVector.elementAt(team
                    .bowlerAtOver);

            setCommentry();

            team.setBallCount(team.getBallCount() + 1);
            // On a caught ball (state 15) the runs still go to the batter and bowler, but not to
            // the team total.
            if(curPlayState !=15)
            team.setTotalRun(team.getTotalRun() + score);
            currentPlayer.setRun(currentPlayer.getRun() + score);
            currentPlayer.setBall(currentPlayer.getBall() + 1);

            // States 27, 16 and 15 write their own wicket commentary below, and 4 and 6 have their
            // own lines too, so this covers only the plain runs.
            if (score != 4 && score != 6 && curPlayState != 27
                    && curPlayState != 16 && curPlayState !=15)
                commentry.setCommnentry(score);

           if (score == 4) {

                currentPlayer.setFour(currentPlayer.getFour() + 1);
                commentry.setCommnentry(4);
                FOUR++;
            }

            if (score == 6) {
                currentPlayer.setSix(currentPlayer.getSix() + 1);
                commentry.setCommnentry(6);
                SIX++;
            }

            currentBowler
                    .setBowlerRuns(currentBowler.getBowlerRuns() + score);

            // A bowled ball (runPriority -1, state 27) counts toward both the hattrick and the
            // badge wicket counters. The striker is the one out.
            if (runPriority == -1 && curPlayState == 27) 
            {
                wicketForBadges++;
                hattrickBallCounter++;
                commentry.setCommnentry(5);
                setPlayerAtWicket(team.playerAtStrike);

                currentBowler.setBowlerWK(currentBowler.getBowlerWK() + 1);
                team.setWicketCount(team.getWicketCount() + 1);
            }
            // Run out: on an even score the non-striker is out, on an odd score the striker. A run
            // out adds to the wicket badge but never to the hattrick counter.
            if (!topView.isPlayerSafe() && curPlayState == 16) {
                wicketForBadges++;
                
                commentry.setCommnentry(7);
                if (score % 2 == 0) 
                 {
                    if (team.playerAtStrike == team.activePlayer1)
                        setPlayerAtWicket(team.activePlayer2);
                    else
                        setPlayerAtWicket(team.activePlayer1);
                } 
                else
                {
                    setPlayerAtWicket(team.playerAtStrike);
                }

                team.setWicketCount(team.getWicketCount() + 1);
            }
            // Caught: counts toward the hattrick. If the batter is not safe, the non-striker is
            // taken as out, otherwise the striker.
            if (curPlayState ==15) 
            {
                        hattrickBallCounter++;
                        wicketForBadges++;
                    	commentry.setCommnentry(9);
                        if (!topView.isPlayerSafe())
                        {
                            if (team.playerAtStrike == team.activePlayer1)
                                setPlayerAtWicket(team.activePlayer2);
                            else
                                setPlayerAtWicket(team.activePlayer1);


                        } 
                        else
                        {
                            setPlayerAtWicket(team.playerAtStrike);
                        }
                        

                        team.setWicketCount(team.getWicketCount() + 1);
                    }
            

           boolean overComp = false;
            int bowlerOver = 0;

            // The ball count was already incremented above, so 6 here means the over is complete.
            // The count wraps to 0 and bowlerOver adds one full over to the bowler's figures.
            if (team.getBallCount() == 6) {
                team.setBallCount(0);
                team.setOverCount(team.getOverCount() + 1);
                overComp = true;
                bowlerOver = 1;

            }
            int ovs = 0;

            if (currentBowler.getBowlerOvers() != null
                    && currentBowler.getBowlerOvers().length() > 0) {
                String over = currentBowler.getBowlerOvers();

                // If there is no "." the bowler keeps 0 whole overs. Only the whole-over part is
                // read back, and the team's ball count is appended to it. Example: "1.3" and
                // ballCount 4 give "1.4"; "2.5" at the end of an over gives "3.0".
                int ovIndex = over.indexOf(".");
                if (ovIndex >= 0) {
                    String ov = over.substring(0, ovIndex).trim();

                    ovs = Integer.parseInt(ov);

                }

            }

            String overs = String.valueOf(ovs+bowlerOver) + "." + team.getBallCount();

            currentBowler.setBowlerOvers(overs);

            // Odd runs swap ends, but not on a run out, where the dismissed batter was already
            // picked by parity. At the end of an over the strike swaps again, so an odd run off
            // the sixth ball leaves the same striker facing.
            if ((score % 2 != 0) && (curPlayState != 16)) {

                changeStrike();
            }
            if (overComp) {
                // The per-over badges are judged and reset at the end of each over. The hattrick
                // counter also restarts with each over, so it counts bowled and caught wickets
                // within one over, not only consecutive balls.
                CalculateBadges();
            	hattrickBallCounter = 0;
                changeStrike();

                if (team.getOverCount() < match.maxOver) {

                    // randomOver maps an over number to a player index for the next bowler. "0.0"
                    // gives that bowler a string with a dot for the overs parse above.
                    Players nextBowler = (Players) playerVector.elementAt(team
                            .randomOver[team.getOverCount()]);
                    if (nextBowler.getBowlerOvers() == null)
                        nextBowler.setBowlerOvers("0.0");
                team.bowlerAtOver = team.randomOver[team.getOverCount()];

                }

            }
          updateBadgeAlways(team.getTotalRun());
        }

        // A new batter comes in only for these three dismissals, and only while fewer than 10
        // wickets are down.
        if (((runPriority == -1 && curPlayState == 27) 
        		|| (!topView.isPlayerSafe() && curPlayState == 16) 
        		|| ((curPlayState == 15) && runPriority == 9))
                && (team.getWicketCount() < 10)) 
        {
            setNewPlayer(getPlayerAtWicket());
            setState();
            
        }

        if (match.getInnings() == 1 && isInningComplete()) {

            // The target is one more than the first-innings total. Example: 142 all out gives a
            // target of 143.
            match.target = team.getTotalRun() + 1;
            isInningComplete = true;

            match.inningMessage1 = match.getCurrentBatTeam() + " "
                    + match.currentTeam.getTotalRun() + "/"
                    + match.currentTeam.getWicketCount() + " in "
                    + match.currentTeam.getOverCount() + "."
                    + match.currentTeam.getBallCount();
            match.inningMessage2 = match.getCurrentBallTeam()
                    + " has to make "
                    + (match.currentTeam.getTotalRun() + 1) + " Runs to win";
        }
        if (match.getInnings() == 2 && isMatchOver()) {
            isMatchComplete = true;
           matchOver();

        }
        topView.runs = 0;
    }

    
    public void setWicketType(int wkType) {
        wicketType = wkType;
    }

    public int getWicketType() {
        return wicketType;
    }

    public void setPlayerAtWicket(int pw) {
        playerAtWicket = pw;
    }

    public int getPlayerAtWicket() {
        return playerAtWicket;
    }

    /**
     * Called after setNewPlayer so that the incoming batter takes strike.
     */
    public void setState() 
    {
        team.playerAtStrike = team.playerDidBat;
    }

    /**
     * playerDidBat is incremented first, so it names the incoming batter. The dismissal status is
     * checked in the order bowled, run out, caught. The new batter takes the slot of the dismissed
     * one, in whichever active slot that was.
     */
    public void setNewPlayer(int playerAtWicket) 
    {

        team.playerDidBat++;
        ((Players) playerVector.elementAt(team.playerDidBat))
                .setStatus("Not Out");
        Players payer = ((Players) playerVector.elementAt(playerAtWicket));
        runOfWicketPlayer = payer.getRun();

        if (runPriority == -1) 
        {
            payer.setStatus("bold out");
        } 
        else if (!topView.isPlayerSafe() && curPlayState == 16)
        {
            payer.setStatus("run out");
        } 
        else if (runPriority == 9) 
        {
            payer.setStatus("catch out");
        }
        if (playerAtWicket == team.activePlayer1) 
        {
            team.activePlayer1 = team.playerDidBat;
        } 
        else 
        {
            team.activePlayer2 = team.playerDidBat;
        }
    }

    
    public void InningComplete() 
    {
        if (match.getInnings() < 2) {
            match.setInnings(match.getInnings() + 1);
            loadTeam();
        }
    }

    /**
     * More than 9 wickets means all 10 are out.
     */
    public boolean isInningComplete() {
        if ((team.getOverCount() >= match.maxOver)
                || (team.getWicketCount() > 9))
            return true;
        else
            return false;
    }

    /**
     * The second innings also ends as soon as the target is reached.
     */
    public boolean isMatchOver() {
        if ((team.getOverCount() >= match.maxOver)
                || (team.getWicketCount() > 9)
                || (team.getTotalRun() >= match.target))
            return true;
        else
            return false;
    }

    public void matchOver() {
        int team1Score = match.getTeam1().getTotalRun();
        int team2Score = match.getTeam2().getTotalRun();
        int winByRun;
        int winByWk;

        if (team1Score > team2Score) {

            match.setWinningTeam(match.getBattingFirstTeam());
            winByRun = Math.abs(team1Score - team2Score);

            match.message = match.getWinningTeam() + " Won By " + winByRun
                    + " Run";

        } else if (team2Score > team1Score) {
            match.setWinningTeam(match.getBallFirstTeam());

            // The chasing side wins by the wickets it has left. Example: 3 down gives "Won By 7
            // Wicket".
            winByWk = Math.abs((10 - (match.getTeam2().getWicketCount())));


            match.message = match.getWinningTeam() + " Won By " + winByWk
                    + " Wicket";

        } else if (team1Score == team2Score) {
            match.message = " Match Ties !";
        }

    }

    public void changeStrike() {

        if (team.playerAtStrike == team.activePlayer1)
            team.playerAtStrike = team.activePlayer2;
        else
            team.playerAtStrike = team.activePlayer1;

    }

    public void getScore() 
    {
        Players players = null;
        for (int i = 0; i <= team.playerDidBat; i++) {
            players = ((Players) playerVector.elementAt(i));
        }
        for (int i = 0; i <= team.bowlerDidBowl; i++)
        {
            players = ((Players) playerVector.elementAt(i));
        }
        match.getInnings();
    }

    /**
     * Only screen 2 gets a listener. Every other id returns null.
     */
    public Listener createListener(int screenId) 
    {
        Listener o = null;
        switch (screenId) 
        {
            case 2:
                o = new Listener()
                {
                    public void itemClicked(int id)
                    {
                    }
                };
                break;
        }
        return o;
    }

    private void drawLogos(Graphics g) {
        g.drawImage(res.cricLogo, width - res.cricLogo.getWidth(), 50);
    }

    boolean ChangeTileBoolean;

    void changeTile() {
        ChangeTileBoolean = !ChangeTileBoolean;
    }

    void drawMiniture(Graphics g) {
        // The miniature sits at the right edge, lifted above the pause button's height.
        g.drawImage(res.miniture, width - res.miniture.getWidth(), height
                - res.pause.getHeight() - res.miniture.getHeight());
    }

    public static boolean badgeVisible = false;

    void showBadge() {
        badgeVisible = true;
    }

    void hideBadge() {
        badgeVisible = false;
    }

    public static String comMessage = "HELLO THIS IS ALEX SAMPLE";
    private String badgeMessage4Drawing;

    void drawBadge(Graphics g) {
        g.drawImage(
                res.DialogBadgeImage,
                width / 2 - res.DialogBadgeImage.getWidth() / 2,
                height / 2 - res.DialogBadgeImage.getHeight() / 2);
        // The badge sits 8 px in from the dialog's left edge and 30 px below its top. The quote
        // goes 40 px from the left and 40 px above the bottom.
        if (BadgeImage != null)
            g.drawImage(
                    BadgeImage,
                    width / 2 + 8 - res.DialogBadgeImage.getWidth() / 2,
                    height / 2 - res.DialogBadgeImage.getHeight() / 2
                            + 30);

        // draw Quotes on Badges
        g.setFontSize(24);
        if (badgeMessage4Drawing != null) {
            g.setColor(0xffffffff);
            g.drawString("\"" + badgeMessage4Drawing + "\"", width / 2 - res.DialogBadgeImage.getWidth() / 2 + 40,
                    height / 2 + res.DialogBadgeImage.getHeight() / 2 - 40);

        }
    }

    public void calculatePoints() 
    {
        // Runs and balls are refreshed only when the user bats first, and wickets only when
        // bowling first. Otherwise the fields keep their earlier values.
        if (match.ruBattingFirst)
        {
            userTotalRuns = team.getTotalRun();
            // Legal balls faced are overs*6 plus the current ball count. Example: 3.2 overs gives
            // 20 balls.
            userTotalBalls = (team.getOverCount() * 6) + team.getBallCount();
        } 
        else 
        {
            userTotalWicket = team.getWicketCount();
        }
        float f = userTotalRuns / userTotalBalls;
        // Example: 30 runs off 18 balls gives a run rate of 10, which is worth 80 points.
        float runRate = f * 6;

        if (runRate >= 12)
        {
            userBatingPoints = 100;
        } 
        else if (((runRate) >= 10) && ((runRate) < 12)) 
        {
            userBatingPoints = 80;
        } 
        else if (((runRate) >= 8) && ((runRate) < 10)) 
        {
            userBatingPoints = 60;
        } 
        else if (((runRate) >= 6) && ((runRate) < 8)) 
        {
            userBatingPoints = 50;
        } 
        else if ((runRate) < 6)
        {
            userBatingPoints = 30;
        }
        if (userTotalWicket == 10) 
        {
            userBowlingPoints = 100;
        } 
        else if (userTotalWicket == 9 || userTotalWicket == 8) 
        {
            userBowlingPoints = 80;
        } 
        else if (userTotalWicket == 7 || userTotalWicket == 6) 
        {
            userBowlingPoints = 60;
        } 
        else if (userTotalWicket > 5 || userTotalWicket < 3) 
        {
            userBowlingPoints = 30;
        } else 
        {
            userBowlingPoints = 50;
        }
        // scale batting and bowling points to a share of 500

        userBatingPoints = 500 * userBatingPoints / 100;
        // Each side is scaled to at most 500. Example: 80 becomes 400, so the total ranges from
        // 300 to 1000.
        userBowlingPoints = 500 * userBowlingPoints / 100;

        userTotalPoints = userBatingPoints + userBowlingPoints;
    }

    // This is to show commentry text

    void showCommentry(Graphics g) {
        g.setFontSize(18);
        g.drawImage(res.commentry, width / 2 - res.commentry.getWidth() / 2,
                height / 2 - res.imgAnim.getHeight() / 2
                        - res.commentry.getHeight() - 10);

        g.setColor(0xFFFFFFFF);
        if (msgVector != null) {
            for (int i = 0; i < msgVector.size(); i++) {
                // The first line starts 35 px below the commentary box's top, and lines are 10 px
                // apart.
                g.drawString(
                        (String) msgVector.elementAt(i),
                        width / 2 - 125,
                        height / 2 - res.imgAnim.getHeight() / 2
                                - res.commentry.getHeight() - 10 + 25 + 10 + i
                                * 10);

            }

        }

    }

    public void textWrap() {
        msgVector = null;
        msgVector = new Vector();
        // The whole message list is rebuilt from comMessage, wrapped to the commentary box width
        // less 70 px.
        textWrap = new TextWrapping(game, res, comMessage,
                res.commentry.getWidth() - 70);
        while (textWrap.hasMoreElements()) {
            msgVector.addElement(textWrap.nextElement());
        }

    }

    // ==============TOSS Gamecode Here=========================
    void drawTossBG(Graphics g) {
        g.drawImage(res.tossbg, width / 2 - res.tossbg.getWidth() / 2, height
                / 2 - res.tossbg.getHeight() / 2);
    }

}
