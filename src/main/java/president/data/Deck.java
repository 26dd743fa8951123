/*
 * Builds a full set of cards as a Pile, merges further decks into it and shuffles it in place. The
 * creating constructor fills 52 suited cards plus two jokers; the no-argument one leaves the deck
 * empty for cards to be added later.
 */
package president.data;

/**
 * represents the deck of cards
 */
public class Deck extends Pile {

    /**
     * creates an empty deck
     */
    public Deck() {
    }

    /**
     * creates and optionally populates a new deck of cards
     */
    public Deck(boolean create) {
        if (create) {
            createNewCards();
        }
    }

    /**
     * creates a new set of 52 playing cards (plus 2 jokers)
     */
    private void createNewCards() {
        Card c = null;
        int value = 0;
        // Suits 0 to 3 and denominations 0 to 12 give 52 cards in suit-major order, starting with
        // the ace of clubs; the switch maps each index to its game value, e.g. DEN_TWO to 15.
        for (int suit = 0; suit <= Card.SUIT_DIAMONDS; suit++) {
            for (int den = 0; den <= Card.DEN_KING; den++) {
                switch (den) {
                    case Card.DEN_ACE:
                        value = Card.VALUE_ACE;
                        break;
                    case Card.DEN_TWO:
                        value = Card.VALUE_TWO;
                        break;
                    case Card.DEN_THREE:
                        value = Card.VALUE_THREE;
                        break;
                    case Card.DEN_FOUR:
                        value = Card.VALUE_FOUR;
                        break;
                    case Card.DEN_FIVE:
                        value = Card.VALUE_FIVE;
                        break;
                    case Card.DEN_SIX:
                        value = Card.VALUE_SIX;
                        break;
                    case Card.DEN_SEVEN:
                        value = Card.VALUE_SEVEN;
                        break;
                    case Card.DEN_EIGHT:
                        value = Card.VALUE_EIGHT;
                        break;
                    case Card.DEN_NINE:
                        value = Card.VALUE_NINE;
                        break;
                    case Card.DEN_TEN:
                        value = Card.VALUE_TEN;
                        break;
                    case Card.DEN_JACK:
                        value = Card.VALUE_JACK;
                        break;
                    case Card.DEN_QUEEN:
                        value = Card.VALUE_QUEEN;
                        break;
                    case Card.DEN_KING:
                        value = Card.VALUE_KING;
                        break;
                    case Card.DEN_JOKER:
                        value = Card.VALUE_JOKER;
                        break;
                    default:
                        value = Card.VALUE_THREE;
                        break;
                }

                c = new Card(den, suit, value);
                addCard(c);
            }
        }

        // The two jokers use SUIT_OTHER and are appended last, making 54 cards.
        c = new Card(Card.DEN_JOKER, Card.SUIT_OTHER, Card.VALUE_JOKER);
        addCard(c);
        c = new Card(Card.DEN_JOKER, Card.SUIT_OTHER, Card.VALUE_JOKER);
        addCard(c);
    }

    /**
     * adds another deck to this
     */
    public void addDeck(Deck d) {
        Card c = null;
        // Takes cards from the front of d so their order is kept; d is left empty.
        while (!d.isEmpty()) {
            c = d.removeCard(0);
            if (c != null) {
                addCard(c);
            }
        }
    }

    /**
     * shuffles the deck
     */
    public void shuffle() {
        int index = 0;
        int numCards = getNumberOfCards();
        // Each step removes a random card and appends it to the end, ten steps per card, so 54
        // cards take 540 moves; an empty deck does nothing.
        int shuffleCount = numCards * 10;
        Card card = null;
        for (int i = 0; i < shuffleCount; i++) {
            // Math.random is below 1, so the index always lies between 0 and numCards - 1.
            index = (int) (Math.random() * numCards);
            card = removeCard(index);
            addCard(card);
        }
    }
}
