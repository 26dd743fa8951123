package president.logic;

import president.data.Card;
import president.data.Pile;

/**
 * CardRuler enforces the rules for allowable card plays.
 * 
 * Every Card has a Denomination and a Suit. However, in this game, Suit is
 * irrelevant, so only Denomination and Value play a role.
 * 
 * A multiple-card play must consist of cards of the same Denomination,
 * and jokers may only be played singly.
 * 
 * If the given move is allowed, playIsAllowed() returns true;
 * the move itself is made by the caller.
 */
public class CardRuler {
	private Pile topCards = null; //the Pile sitting on the field
	private Pile cardsToPlay = null; //the Pile which the computer or player proposes to play
	
	public CardRuler(Pile topPile, Pile pileToPlay) {
		topCards = topPile;
		cardsToPlay = pileToPlay;
	}
	
	/**
	 * Determines whether the card(s) that the player is trying to play are allowed.
	 * 
	 * Uses the Piles already given to the class instance at construction time.
	 * Does not actually play the proposed card(s).
	 * 
	 * @return true Move is allowed. False otherwise.
	 */
	public boolean playIsAllowed() {
		Card card1 = null;
		Card card2 = null;
		
		//a move of more than 1 card is only allowed if all cards are
		//of the same Denomination and are not jokers
		if (cardsToPlay.getNumberOfCards() > 1) { //more than 1 card is to be played (for computer or human player):
			boolean allCardsSame = true;
			for (int i = 1; i < cardsToPlay.getNumberOfCards(); i++) { //compare each card with the one before it
				card1 = cardsToPlay.getCard(i-1);
				card2 = cardsToPlay.getCard(i);
				if (card1 != null && card2 != null) {
					if (card1.getDenomination() != card2.getDenomination()) {
						allCardsSame = false;
					}
				}
			}
			if (allCardsSame == false) {
				return false;
			}
			
			// Only card 0 is checked here because the loop above has already shown that all cards
			// share one Denomination.
			if (cardsToPlay.getCard(0).getDenomination() == Card.DEN_JOKER) {
				return false; //cannot play jokers in multiple card hands
			}
		}
		
		// This check comes after the multiple-card rules, so an illegal multiple is refused even
		// on an empty field.
		if (topCards.isEmpty()) { //if the play pile is empty (first move of a round):
			return true; //allow any move
		}
		
		//if the cards to play are jokers:
		if (cardsToPlay.getCard(0).getDenomination() == Card.DEN_JOKER) {
			// Only the first card on the field is checked; a joker can only ever reach the field as a
			// single card.
			if (topCards.getCard(0).getDenomination() == Card.DEN_JOKER) { //can't cover jokers with jokers:
				return false;
			} else {
				return true; //a joker covers anything else
			}
		}
		
		//if it's trying to play non-jokers:
		//the number of cards has to match:
		if (cardsToPlay.getNumberOfCards() != topCards.getNumberOfCards()) {
			//with one exception: a play of only twos may be one card short
			if (cardsToPlay.onlyContainsDenomination(Card.DEN_TWO)) {
				// With twos the play must be exactly one card short, e.g. two twos against three
				// cards on the field.
				if ((cardsToPlay.getNumberOfCards() + 1) != topCards.getNumberOfCards()) {
					return false;
				}
			} else { //otherwise -> illegal move
				return false;
			}
		}
		//cards to play have to be higher rank than cards on table:
		if (cardsToPlay.getCard(0).getValue() <= topCards.getCard(0).getValue()) {
			return false;
		}
		
		return true;
	}
	

}
