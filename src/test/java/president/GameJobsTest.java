/*
 * Runs the game's parts together on real data. GameCreater deals a game and its hands are checked,
 * GameController plays a whole game driven by card-selection clicks and nextMove ticks, and
 * GameBoardPainter draws a board into an off-screen image whose pixels are sampled at computed
 * spots.
 */
package president;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import president.data.Card;
import president.data.Game;
import president.data.Pile;
import president.data.Player;
import president.logic.GameBoardPainter;
import president.logic.GameController;
import president.logic.GameCreater;

/**
 * the game's jobs, joined as MainFrame joins them
 */
class GameJobsTest {

	@Test
	void dealHandsOutEveryCardOfEveryDeckSortedWithItsImages() {
		// Two decks and three computer players. The counts below imply 54 cards per deck, dealt
		// evenly: 108 cards over 4 players gives 27 each.
		Game game = new GameCreater(2, 3).createGame();
		assertEquals(3, game.getComputerPlayers().size());
		int total = game.getHumanPlayer().getHand().getNumberOfCards();
		assertEquals(27, total);
		for (Player p : game.getComputerPlayers()) {
			total += p.getHand().getNumberOfCards();
		}
		assertEquals(108, total);

		Pile hand = game.getHumanPlayer().getHand();
		for (int i = 0; i < hand.getNumberOfCards(); i++) {
			assertNotNull(hand.getCard(i).getDefaultImage());
			assertNotNull(hand.getCard(i).getSelectedImage());
			if (i > 0) {
				// The hand must be in non-decreasing value order.
				assertTrue(hand.getCard(i - 1).getValue() <= hand.getCard(i).getValue());
			}
		}
		assertNotNull(Card.getCardBackImage());
	}

	@Test
	void gamePlayedByClicksAndTimerTicksEndsInAWinOrALoss() {
		Game game = new GameCreater(1, 3).createGame();
		GameController gc = new GameController(game);
		gc.startGame();
		boolean humanTurn = gc.getGameState() == GameController.GameState.PLAYERTURN;
		// The step cap makes a game that never ends fail the test instead of hanging.
		for (int step = 0; step < 10000; step++) {
			if (humanTurn) {
				// the human plays the lowest single card that is allowed, else passes
				Pile hand = game.getHumanPlayer().getHand();
				boolean played = false;
				for (int i = 0; i < hand.getNumberOfCards() && !played; i++) {
					// changeCardSelection toggles a card, so a refused single card is toggled back
					// to leave the next try with one card selected.
					gc.changeCardSelection(i);
					played = gc.playCards();
					if (!played) {
						gc.changeCardSelection(i);
					}
				}
				// A win can only come from the human's own play, so it is checked only there.
				if (played && gc.checkForWin()) {
					return;
				}
				if (!played) {
					gc.passTurn();
				}
			}
			// nextMove reports HUMAN when input is awaited from the player; otherwise a computer
			// moved, and that move may have ended the game.
			humanTurn = gc.nextMove() == GameController.InputType.HUMAN;
			if (!humanTurn && gc.checkForLose()) {
				return;
			}
		}
		throw new AssertionError("the game did not end");
	}

	@Test
	void painterDrawsFeltHandSelectionButtonsAndOpponents() {
		Game game = new GameCreater(1, 2).createGame();
		game.getHumanPlayer().setActive(true);
		game.getHumanPlayer().getHand().getCard(0).setSelected(true);
		BufferedImage img = new BufferedImage(1500, 1000, BufferedImage.TYPE_INT_RGB);
		new GameBoardPainter(1500, 1000, game).drawGameBoard(img.getGraphics());

		// at 1500 wide a card is 150 by 215 and a button 98 by 102
		assertEquals(new Color(10, 107, 42).getRGB(), img.getRGB(5, 5));
		// One deck dealt to 3 players gives 18 cards, so 17 gaps: (1500 - 60 - 150) / 18 = 71,
		// then 750 - 75 - 71 * 17 / 2 = 72 for the first card's left edge.
		int spacing = (1500 - 60 - 150) / 18;
		int firstCardX = 750 - 75 - spacing * 17 / 2;
		// Card 0 was marked selected, so its face at y = 900 has less blue than the unselected
		// white face of card 1.
		Color selected = new Color(img.getRGB(firstCardX + 5, 900));
		Color unselected = new Color(img.getRGB(firstCardX + spacing + 5, 900));
		assertTrue(unselected.getBlue() > 240 && selected.getBlue() < 200);
		// The sampled points are (706, 658) for play and (1362, 648) for pass, 5 pixels inside
		// each button's corner.
		Color playButton = new Color(img.getRGB(750 - 49 + 5, 1000 - 30 - 215 - 102 + 5));
		Color passButton = new Color(img.getRGB(1500 - 98 - 45 + 5, 1000 - 40 - 215 - 102 + 5));
		assertEquals(playButton, passButton);
		assertNotEquals(new Color(10, 107, 42), playButton);
		// the computer players' portraits sit at the top corners
		assertEquals(new Color(img.getRGB(60, 60)), new Color(img.getRGB(1500 - 60, 60)));
		assertNotEquals(new Color(10, 107, 42), new Color(img.getRGB(60, 60)));
	}
}
