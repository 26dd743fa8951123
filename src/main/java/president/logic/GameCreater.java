package president.logic;

import java.util.ArrayList;
import java.util.List;

import president.data.Card;
import president.data.Deck;
import president.data.Game;
import president.data.Player;

/**
 * 
 * Sets the hand for all players for a new game of President.
 * Distributes all cards from the main Deck to the players.
 *
 */
public class GameCreater {
	
	private int numDecks;
	private int numOpponents;
	
	public GameCreater(int decks, int opponents) {
		numDecks = decks;
		numOpponents = opponents;
	}
	
	public Game createGame() {
		//build the main deck from the requested number of decks:
		Game game = new Game();
		Deck mainDeck = new Deck();
		Deck spawnDeck = null;
		Player player = null;
		Card card = null;
		List<Player> players = new ArrayList<Player>();
		
		// The main deck starts empty and gets numDecks full decks added to it.
		for (int i = 0; i < numDecks; i++) {
			spawnDeck = new Deck(true);
			mainDeck.addDeck(spawnDeck);
		}
		
		mainDeck.shuffle();
		players.add(game.getHumanPlayer()); //add the main player to the list
		for (int i = 0; i < numOpponents; i++) {
			player = new Player();
			players.add(player);
			game.getComputerPlayers().add(player); //create all opponents
		}
		//deal the cards round-robin
		int playerIndex = 0;
		// Dealing round-robin with a card count that does not divide evenly leaves the first
		// players, the human first, one card more.
		while (!mainDeck.isEmpty()) {
			card = mainDeck.removeCard(0);
			players.get(playerIndex).getHand().addCard(card);
			playerIndex++;
			if (playerIndex == players.size()) {
				playerIndex = 0;
			}
		}
		
		// The human's hand is sorted here and sorted again in the loop below, since players[0] is
		// the human.
		game.getHumanPlayer().getHand().sortInOrderOfGameValue();
		for (int i = 0; i < players.size(); i++) {
			players.get(i).getHand().sortInOrderOfGameValue();
		}
		
		return game;
	}

}
