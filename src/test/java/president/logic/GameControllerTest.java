/*
 * Drives GameController on hand-built games to check who leads, how a round returns to its starter
 * or winner, and that a refused play changes nothing. The game helper gives the first array to the
 * human and appends one computer per further array, so computer indexes follow argument order.
 * Each test calls startGame first, then changeCardSelection, playCards, passTurn and nextMove in
 * turn order, and reads the outcome from Game.
 */
package president.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import president.data.Card;
import president.data.Game;
import president.data.Player;

class GameControllerTest {

	/**
	 * The three of diamonds is the starting card: whoever holds it leads the first round.
	 */
	private final Card threeOfDiamonds = new Card(Card.DEN_THREE, Card.SUIT_DIAMONDS, Card.VALUE_THREE);
	private final Card joker = new Card(Card.DEN_JOKER, Card.SUIT_OTHER, Card.VALUE_JOKER);

	/**
	 * a game whose hands hold the given cards; hands[0] is the human's
	 */
	private static Game game(Card[]... hands) {
		Game game = new Game();
		for (int i = 0; i < hands.length; i++) {
			Player p = game.getHumanPlayer();
			if (i > 0) {
				p = new Player();
				game.getComputerPlayers().add(p);
			}
			for (Card c : hands[i]) {
				p.getHand().addCard(c);
			}
		}
		return game;
	}

	/**
	 * Every helper card is a club, so threeOfDiamonds is the only three of diamonds in play.
	 */
	private static Card card(int den, int value) {
		return new Card(den, Card.SUIT_CLUBS, value);
	}

	@Test
	void computerHoldingTheStartingCardMakesTheFirstMove() {
		// Computer 1, the third array, holds the starting card.
		Game game = game(new Card[] {card(Card.DEN_SIX, Card.VALUE_SIX)},
				new Card[] {card(Card.DEN_FOUR, Card.VALUE_FOUR)},
				new Card[] {threeOfDiamonds},
				new Card[] {card(Card.DEN_FIVE, Card.VALUE_FIVE)});
		GameController gc = new GameController(game);
		gc.startGame();
		gc.nextMove(); // MainFrame's first timer tick
		assertSame(threeOfDiamonds, game.getPlayPile().getCard(0));
		assertSame(game.getComputerPlayers().get(1), game.getRoundStarter());
	}

	@Test
	void humanRoundStarterLeadsAgainWhenNobodyBeatsThePlay() {
		Game game = game(new Card[] {threeOfDiamonds, joker},
				new Card[] {card(Card.DEN_FOUR, Card.VALUE_FOUR)},
				new Card[] {card(Card.DEN_FIVE, Card.VALUE_FIVE)});
		GameController gc = new GameController(game);
		gc.startGame();
		assertEquals(GameController.GameState.PLAYERTURN, gc.getGameState());

		// Selects the joker, the second card added to the human's hand.
		gc.changeCardSelection(1);
		assertTrue(gc.playCards());
		assertSame(joker, game.getPlayPile().getCard(0));
		// Neither computer can beat a joker, so each of the two ticks leaves the single joker on
		// the pile.
		assertEquals(GameController.InputType.TIMER, gc.nextMove());
		assertEquals(GameController.InputType.TIMER, gc.nextMove());
		assertEquals(1, game.getPlayPile().getNumberOfCards());

		// Play has come back round to the human who started, so the pile is cleared and the human
		// leads again.
		assertEquals(GameController.InputType.HUMAN, gc.nextMove());
		assertTrue(game.getPlayPile().isEmpty());
		assertTrue(game.getHumanPlayer().isActive());
		assertFalse(gc.checkForLose());
	}

	@Test
	void refusedPlayLeavesTheHandAndField() {
		Game game = game(new Card[] {threeOfDiamonds, card(Card.DEN_FOUR, Card.VALUE_FOUR)},
				new Card[] {card(Card.DEN_FIVE, Card.VALUE_FIVE)});
		GameController gc = new GameController(game);
		gc.startGame();
		gc.changeCardSelection(0);
		// A three and a four together form a mixed set, so the play is refused.
		gc.changeCardSelection(1);
		assertFalse(gc.playCards());
		assertEquals(2, game.getHumanPlayer().getHand().getNumberOfCards());
		assertTrue(game.getPlayPile().isEmpty());
		assertEquals(GameController.GameState.PLAYERTURN, gc.getGameState());
	}

	@Test
	void computerRoundWinnerLeadsTheNextRoundAfterTheHumanPasses() {
		Game game = game(new Card[] {card(Card.DEN_SIX, Card.VALUE_SIX), card(Card.DEN_SEVEN, Card.VALUE_SEVEN)},
				new Card[] {card(Card.DEN_FOUR, Card.VALUE_FOUR), card(Card.DEN_EIGHT, Card.VALUE_EIGHT)},
				new Card[] {card(Card.DEN_FIVE, Card.VALUE_FIVE), joker});
		Player first = game.getComputerPlayers().get(0);
		Player second = game.getComputerPlayers().get(1);
		GameController gc = new GameController(game);
		gc.startGame();
		assertEquals(GameController.GameState.COMPUTERTURN, gc.getGameState());

		// With the starting card in no hand, computer 0 opens with its four.
		gc.nextMove(); // computer 0 leads, as no hand holds the starting card
		assertSame(first, game.getRoundStarter());
		gc.nextMove(); // computer 1 beats the four with its five
		assertSame(second, game.getRoundWinner());
		// The human could beat the five with a six, but passes instead.
		assertEquals(GameController.InputType.HUMAN, gc.nextMove());

		gc.passTurn();
		// One tick after the pass ends the round, and its winner, computer 1, leads the joker.
		assertEquals(GameController.InputType.TIMER, gc.nextMove());
		assertSame(joker, game.getPlayPile().getCard(0));
		assertSame(second, game.getRoundStarter());
		// Computer 1 has now played both its five and its joker, so its hand is empty and the
		// human has lost.
		assertTrue(gc.checkForLose());
	}
}
