package president.logic;

import java.util.ArrayList;
import java.util.List;

import president.data.Card;
import president.data.Pile;
import president.data.Player;

/**
 * Provides a simple artificial intelligence for a 
 * computer player.
 *
 */
public class PlayerAgent {
	private Player player;
	private Pile playPile;
	
	public PlayerAgent(Player owner, Pile table) {
		player = owner;
		playPile = table;
	}
	
	/**
	 * Returns the move that the agent 
	 * believes to be the best.
	 * 
	 * If a valid card move can be made based on
	 * the cards present on the playPile, then a Pile comprising
	 * the move will be returned.
	 * Else, an empty Pile will be returned, i.e. the agent
	 * passes.
	 * 
	 * A very simple choice for optimal play is used:
	 * Choose the move with the lowest average card value.
	 * 
	 * @return Pile the move chosen by the agent
	 */
	public Pile getMove() {
		Pile pile = new Pile();
		Card card1 = null;
		Card card2 = null;
		
		List<Pile> playableMoves = new ArrayList<Pile>();
		
		//there are three cases:
		// 1) a single card is on the play pile
		// 2) the play pile is empty, so we lead a new round
		// 3) several cards are on the play pile
		
		if (playPile.getNumberOfCards() == 1) { //play the first card in hand that beats it:
			card1 = playPile.getCard(0);
			for (int i = 0; i < player.getHand().getNumberOfCards(); i++) {
				card2 = player.getHand().getCard(i);
				// This takes the first card in hand order that beats the field.
				if (card2.getValue() > card1.getValue()) {
					card2 = player.getHand().removeCard(i);
					pile.addCard(card2);
					return pile;
				}
			}
			return new Pile(); //nothing beats it, so pass
		} else if (playPile.getNumberOfCards() == 0) { //lead a new round:
			for (int i = 0; i < player.getHand().getNumberOfCards(); i++) {
				card1 = player.getHand().getCard(i);
				// For a joker only the single-card opener below is added.
				if (card1.getDenomination() != Card.DEN_JOKER) { //no multiples of jokers
					pile = new Pile();
					pile.addCard(card1);
					// Starting at j = i gathers equal cards from i onward; card1 != card2 keeps
					// card1 from being added twice.
					for (int j = i; j < player.getHand().getNumberOfCards(); j++) {
						card2 = player.getHand().getCard(j);
						if (card1 != card2 && card1.getValue() == card2.getValue()) {
							pile.addCard(card2);
						}
					}
					playableMoves.add(pile);
				}
				pile = new Pile(); //every card is also a possible single-card opener
				pile.addCard(card1);
				playableMoves.add(pile);
			}
			
			double value = 0;
			double lowestValue = 999999;
			int index = -1;
			
			for (int i = 0; i < playableMoves.size(); i++) {
				// Moves are ranked by their average card value, e.g. a pair worth 5+5 averages 5.0
				// and wins over a single 6.
				value = (double) playableMoves.get(i).getTotalValueOfPile() / playableMoves.get(i).getNumberOfCards();
				if (value < lowestValue) {
					index = i;
					lowestValue = value;
				}
			}
			
			// The index here is never -1, since a nonempty hand always adds at least one single.
			// An empty hand makes this get throw.
			pile = playableMoves.get(index);
			for (int i = 0; i < pile.getNumberOfCards(); i++) {
				card1 = pile.getCard(i);
				player.getHand().removeCard(card1);
			}
			return pile;
		}
		
		//now for finding possible moves in other situations:
		for (int i = 0; i < player.getHand().getNumberOfCards(); i++) { //add all possible singles or multiples to playableMoves:
			card1 = player.getHand().getCard(i);
			if (card1.getDenomination() != Card.DEN_JOKER) { //not a joker
				if (card1.getValue() > playPile.getCard(0).getValue()) {
					pile = new Pile();
					pile.addCard(card1); //collect all cards of the same value as this one
					for (int j = i; j < player.getHand().getNumberOfCards(); j++) {
						card2 = player.getHand().getCard(j);
						if (card1 != card2 && card1.getValue() == card2.getValue()) {
							pile.addCard(card2);
						}
					}
					
					// A set of twos with the same count as the field is skipped; only
					// the one-short form is added for it.
					if (pile.getNumberOfCards() == playPile.getNumberOfCards()) {//same count, unless only twos
						if (!pile.onlyContainsDenomination(Card.DEN_TWO)) {
							playableMoves.add(pile);
						}
					} else if (pile.getNumberOfCards()+1 == playPile.getNumberOfCards() && pile.onlyContainsDenomination(Card.DEN_TWO)) {//twos may be one card short
						playableMoves.add(pile);
					}
				}
			} else { //a single joker is always a possible move
				pile = new Pile();
				pile.addCard(card1);
				playableMoves.add(pile);
			}
			
		}	
		
		double value = 0;
		double lowestValue = 999999;
		int index = -1;
		
		for (int i = 0; i < playableMoves.size(); i++) {
			value = (double) playableMoves.get(i).getTotalValueOfPile() / playableMoves.get(i).getNumberOfCards();
			if (value < lowestValue) {
				index = i;
				lowestValue = value;
			}
		}
		
		if (index != -1) {
			pile = playableMoves.get(index);
			for (int i = 0; i < pile.getNumberOfCards(); i++) {
				card1 = pile.getCard(i);
				player.getHand().removeCard(card1);
			}
			return pile; //complete the move
		} else {
			return new Pile(); //if nothing was added, return empty pile (pass)
		}
		
		
	}

}
