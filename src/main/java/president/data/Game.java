/*
 * Plain holder for one game's shared state: computer players, the human player, the pile played
 * onto, and who started and won the current round. The same instance is given to the controller
 * and the board panel.
 */
package president.data;

import java.util.ArrayList;
import java.util.List;

/**
 * represents the game state
 */
public class Game {

    private List<Player> computerPlayers = new ArrayList<Player>();
    private Player humanPlayer = new Player();
    private Pile playPile = new Pile();
    /**
     * Both stay null until set, so readers must allow for no round yet.
     */
    private Player roundStarter = null;
    private Player roundWinner = null;

    public List<Player> getComputerPlayers() {
        return computerPlayers;
    }

    public Player getHumanPlayer() {
        return humanPlayer;
    }

    public Pile getPlayPile() {
        return playPile;
    }

    public Player getRoundStarter() {
        return roundStarter;
    }

    public void setRoundStarter(Player roundStarter) {
        this.roundStarter = roundStarter;
    }

    public Player getRoundWinner() {
        return roundWinner;
    }

    public void setRoundWinner(Player roundWinner) {
        this.roundWinner = roundWinner;
    }
}
