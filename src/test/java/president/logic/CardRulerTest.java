/*
 * Checks CardRuler.playIsAllowed on small field and play piles of clubs cards and a joker. The
 * cases cover leading on an empty field, matching the field's count while beating its value,
 * jokers, and twos played one card short.
 */
package president.logic;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import president.data.Card;
import president.data.Pile;

class CardRulerTest {

	private static final Card FIVE = new Card(Card.DEN_FIVE, Card.SUIT_CLUBS, Card.VALUE_FIVE);
	private static final Card SIX = new Card(Card.DEN_SIX, Card.SUIT_CLUBS, Card.VALUE_SIX);
	private static final Card KING = new Card(Card.DEN_KING, Card.SUIT_CLUBS, Card.VALUE_KING);
	private static final Card TWO = new Card(Card.DEN_TWO, Card.SUIT_CLUBS, Card.VALUE_TWO);
	private static final Card JOKER = new Card(Card.DEN_JOKER, Card.SUIT_OTHER, Card.VALUE_JOKER);

	/**
	 * Cards are added in argument order. pile(FIVE, FIVE) passes the same Card object twice to
	 * form a pair.
	 */
	private static Pile pile(Card... cards) {
		Pile p = new Pile();
		for (Card c : cards) {
			p.addCard(c);
		}
		return p;
	}

	/**
	 * A fresh ruler is built for each check, with the field pile first and the play pile second.
	 */
	private static boolean allowed(Pile field, Pile play) {
		return new CardRuler(field, play).playIsAllowed();
	}

	@Test
	void emptyFieldTakesAnySingleOrSetButNoMixedSet() {
		assertTrue(allowed(pile(), pile(SIX)));
		assertTrue(allowed(pile(), pile(FIVE, FIVE)));
		assertFalse(allowed(pile(), pile(FIVE, SIX)));
	}

	@Test
	void playMustMatchTheFieldsCountAndBeatItsValue() {
		assertTrue(allowed(pile(FIVE, FIVE), pile(SIX, SIX)));
		assertFalse(allowed(pile(FIVE, FIVE), pile(SIX)));
		// An equal value does not beat the field.
		assertFalse(allowed(pile(SIX, SIX), pile(SIX, SIX)));
	}

	@Test
	void jokersGoSinglyAndCoverAnythingButAJoker() {
		// Two jokers are refused even on an empty field, although a pair of fives is allowed.
		assertFalse(allowed(pile(), pile(JOKER, JOKER)));
		assertTrue(allowed(pile(KING, KING, KING), pile(JOKER)));
		assertFalse(allowed(pile(JOKER), pile(JOKER)));
	}

	@Test
	void twosMayBeExactlyOneCardShort() {
		// Two twos cover three kings because 2 is exactly 3 - 1; a single two is one card too
		// short.
		assertTrue(allowed(pile(KING, KING, KING), pile(TWO, TWO)));
		assertFalse(allowed(pile(KING, KING, KING), pile(TWO)));
	}
}
