/*
 * Pairs a hand with an active flag; the GUI accepts clicks only while the human player is active,
 * and checks the hand for selected cards to decide whether the play button responds.
 */
package president.data;

/**
 * represents a player
 */
public class Player {

    private Pile hand = new Pile();
    private boolean active;

    public Pile getHand() {
        if (hand == null) {
            hand = new Pile();
        }
        return hand;
    }

    /**
     * checks all the cards in hand to see if any are selected
     */
    public boolean anyCardsSelected() {
        Card c = null;
        for (int i = 0; i < hand.getNumberOfCards(); i++) {
            c = hand.getCard(i);
            if (c.isSelected()) {
                return true;
            }
        }

        return false;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
