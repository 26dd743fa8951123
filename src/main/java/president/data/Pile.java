/*
 * Keeps an ordered list of cards and offers the queries and moves shared by hands, the play pile
 * and decks. Index-based reads and removals return null on a bad index instead of throwing, and
 * moving a whole pile drains the source from the front so order is preserved.
 */
package president.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * represents a pile of cards
 */
public class Pile {

    /**
     * Protected so Deck works on the same list; it starts empty and nothing here sets it to null.
     */
    protected List<Card> cards = new ArrayList<Card>();

    /**
     * gets the total value of all cards in the pile
     */
    public int getTotalValueOfPile() {
        // Sums game values, e.g. an ace and a two give 14 + 15 = 29; an empty pile gives 0.
        int total = 0;
        for (int i = 0; i < cards.size(); i++) {
            total += cards.get(i).getValue();

        }

        return total;
    }

    /**
     * gets the number of cards in the pile
     */
    public int getNumberOfCards() {
        if (cards == null) {
            return 0;
        }
        return cards.size();
    }

    /**
     * empties all the cards out of the pile
     */
    public void emptyPile() {
        cards.clear();
    }

    /**
     * checks if the pile only contains cards of a certain denomination
     */
    public boolean onlyContainsDenomination(int den) {
        Card c = null;
        // An empty pile returns true, since no card breaks the rule.
        for (int i = 0; i < cards.size(); i++) {
            c = cards.get(i);
            if (c.getDenomination() != den) {
                return false;
            }
        }

        // all cards are the same denomination so return true
        return true;
    }

    /**
     * checks if the card pile contains a specific card
     */
    public boolean containsCard(int suit, int den) {
        Card c = null;
        for (int i = 0; i < cards.size(); i++) {
            c = cards.get(i);
            if ((c.getDenomination() == den) && (c.getSuit() == suit)) {
                return true;
            }
        }

        return false;
    }

    /**
     * gets whether the pile is empty
     */
    public boolean isEmpty() {
        if (getNumberOfCards() == 0) {
            return true;
        }

        return false;
    }

    /**
     * gets the card at the given index
     */
    public Card getCard(int n) {
        if (cards == null) {
            return null;
        }
        // Out-of-range indices, negative ones included, return null rather than throwing.
        try {
            return cards.get(n);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * adds a card to the pile
     */
    public void addCard(Card c) {
        if (cards == null) {
            return;
        }
        cards.add(c);
    }

    /**
     * removes a card from the pile
     */
    public Card removeCard(int n) {
        Card card = null;
        if (cards == null) {
            return null;
        }
        try {
            card = cards.remove(n);
        } catch (Exception e) {
            card = null;
        }
        return card;
    }

    /**
     * removes a card from the pile (based on the card object)
     */
    public Card removeCard(Card c) {
        // Card defines no equals, so this removes that same object, first occurrence only; the
        // argument is returned even if it was not in the pile.
        cards.remove(c);
        return c;
    }

    /**
     * adds all the cards from a pile to this pile
     */
    public void addPile(Pile d) {
        Card c = null;
        while (!d.isEmpty()) {
            c = d.removeCard(0);
            if (c != null) {
                addCard(c);
            }
        }
    }

    /**
     * sorts the cards in the pile based on their game value (joker highest, then 2, ace, king, etc..)
     */
    public void sortInOrderOfGameValue() {
        // Ascending order puts threes first, then up to aces, with twos and jokers last.
        Collections.sort(cards, new CardComparator());
    }
}
