package president.logic;

import president.data.Card;
import president.data.Game;
import president.data.Pile;
import president.data.Player;

public class GameController {
	
	public static enum GameState {
		NEWGAME, PLAYERTURN, COMPUTERTURN, ENDGAME
	}
	
	public static enum InputType {
		TIMER, HUMAN
	}
	
	private GameState gameState;
	private Game game;
	
	public GameController(Game g) {
		game = g;
		gameState = GameState.NEWGAME;
	}
	
	
	
	public void startGame() {
		//initialize the game board and set the starting player
		
		if (game == null) {
			return;
		}
		
		//reset game
		game.getPlayPile().emptyPile();
		game.getHumanPlayer().setActive(false);
		for (int i = 0; i < game.getComputerPlayers().size(); i++) {
			game.getComputerPlayers().get(i).setActive(false);
		}
		
		setFirstActivePlayer();
		
		if (game.getHumanPlayer().isActive()) {
			gameState = GameState.PLAYERTURN;
		} else {
			gameState = GameState.COMPUTERTURN;
		}
	}
	
	public boolean checkForLose() {
		Player p = null;
		for (int i = 0; i < game.getComputerPlayers().size(); i++) {
			p = game.getComputerPlayers().get(i);
			if (p.getHand().isEmpty()) {
				return true;
			}
		}
		return false;
	}
	
	public boolean checkForWin() {
		if (game.getHumanPlayer().getHand().isEmpty()) {
			return true;
		}
		return false;
	}
	
	/**
	 * This advances the turn to the next computer player, or hands it to the human, and lets that
	 * computer make its move; the first move of a game stays with the computer that holds the
	 * starting card. The return value says whether to wait for the timer or for human
	 * input.
	 */
	public GameController.InputType nextMove() {
		Player p = null;
		PlayerAgent pa = null;
		int compPlayerIndex = -1;
		
		for (int i = 0; i < game.getComputerPlayers().size(); i++) { //find the current active player:
			p = game.getComputerPlayers().get(i);
			if (p.isActive()) {
				compPlayerIndex = i;
			}
		}
		
		game.getHumanPlayer().setActive(false);
		for (int i = 0; i < game.getComputerPlayers().size(); i++) {
			game.getComputerPlayers().get(i).setActive(false);
		}
		
		// This stays -1 when no computer is active, so the turn moves to computer 0. Before the
		// first round has a starter, the active computer holds the starting card and keeps the turn.
		if (compPlayerIndex == -1 || game.getRoundStarter() != null) {
			compPlayerIndex++; //we go to the next computer player
		}
		// The human's turn falls after the last computer player.
		if (compPlayerIndex == game.getComputerPlayers().size()) { //if we've gone through the computer players:
			if (game.getHumanPlayer() != game.getRoundStarter()) { //user's turn to play if user did not start the round:
				game.getHumanPlayer().setActive(true);
				gameState = GameState.PLAYERTURN;
				return InputType.HUMAN;
			}
			//but if user started the round, round is over:
			game.getPlayPile().emptyPile(); //it's passed all the way around to the round starter, so clear board
			if (game.getRoundWinner() == game.getHumanPlayer()) { //if the player won the round:
				game.getHumanPlayer().setActive(true); //set the player active and go back to player turn:
				gameState = GameState.PLAYERTURN;
				return InputType.HUMAN;
			} else { //but if not:
				// With no round winner, compPlayerIndex stays equal to the list size and the get
				// below goes out of range.
				if (game.getRoundWinner() != null) {
					compPlayerIndex = game.getComputerPlayers().indexOf(game.getRoundWinner());
				}
			}
		} 
		else if (game.getComputerPlayers().get(compPlayerIndex) == game.getRoundStarter()) {
			//passed all the way around to the round starter, so clear board
			game.getPlayPile().emptyPile(); 
			if (game.getRoundWinner() == game.getHumanPlayer()) { //if the player won the round:
				game.getHumanPlayer().setActive(true); //set the player active and go back to player turn:
				gameState = GameState.PLAYERTURN;
				return InputType.HUMAN;
			} else { //but if not:
				if (game.getRoundWinner() != null) {
					compPlayerIndex = game.getComputerPlayers().indexOf(game.getRoundWinner());
				}
			}
			
		}
		
		p = game.getComputerPlayers().get(compPlayerIndex);
		p.setActive(true);
		// When the round starter comes round again, nobody has topped its play, so it leads afresh
		// on an empty field.
		if (p == game.getRoundStarter()) { //and, to be extra careful, also empty the board if the computer 
			game.getPlayPile().emptyPile(); //on first move is round starter
		}
		pa = new PlayerAgent(p, game.getPlayPile());
		Pile pile = pa.getMove();
		
		// The check comes before the move is placed, so the player who leads onto an empty field
		// becomes the round starter.
		if (game.getPlayPile().isEmpty()) { //if nothing has been played:
			game.setRoundStarter(p); //p is the starter of this round
		}
		
		if (!pile.isEmpty()) { //If the computer played cards:
			game.getPlayPile().emptyPile(); //replace the play pile's contents with the move
			game.getPlayPile().addPile(pile);
			game.setRoundWinner(p); //current winner is the player
		}
		
		gameState = GameState.COMPUTERTURN;
		return InputType.TIMER;
	}
	
	private void setFirstActivePlayer() {
		//the player holding the starting card (the three of diamonds) goes first
		Pile p = null;
		p = game.getHumanPlayer().getHand();
		// If no hand holds the starting card, nobody is set active.
		if (p.containsCard(Card.SUIT_DIAMONDS, Card.DEN_THREE)) { //if the player has the starting card
			game.getHumanPlayer().setActive(true);
		}
		
		if (!game.getHumanPlayer().isActive()) {
			for (int i = 0; i < game.getComputerPlayers().size(); i++) {
				p = game.getComputerPlayers().get(i).getHand();
				if (p.containsCard(Card.SUIT_DIAMONDS, Card.DEN_THREE)) { //if the computer has the starting card
					game.getComputerPlayers().get(i).setActive(true); //set the computer active
					return;
				}
			}
		}
	}
	
	public boolean playCards() {
		Pile pileToPlay = new Pile();
		Player human = game.getHumanPlayer();
		for (int i = 0; i < human.getHand().getNumberOfCards(); i++) { //for all cards in player's hand:
			if (human.getHand().getCard(i).isSelected()) { //if they're selected
				pileToPlay.addCard(human.getHand().getCard(i)); //add them to the pile to play
			}
		}
		CardRuler cr = new CardRuler(game.getPlayPile(), pileToPlay);
		if (cr.playIsAllowed()) {
			//rebuild the pile from the selected cards taken out of the hand
			pileToPlay.emptyPile();
			for (int i = 0; i < human.getHand().getNumberOfCards(); i++) {
				if (human.getHand().getCard(i).isSelected()) {
					pileToPlay.addCard(human.getHand().removeCard(i));
					// After a removal the indices shift, so the scan restarts from 0 (the loop's
					// i++ brings -1 up to 0).
					i = -1;
				}
			}
			
			if (game.getPlayPile().isEmpty()) { //if nothing has been played:
				game.setRoundStarter(human); //human is the starter of this round
			}
			
			if (!pileToPlay.isEmpty()) { 
				game.getPlayPile().emptyPile(); //replace the play pile's contents with the move
				game.getPlayPile().addPile(pileToPlay);
				game.setRoundWinner(human); //current winner is the human
			}
			gameState = GameState.COMPUTERTURN;
			return true;
		} else
			return false;
	}
	
	/**
	 * Only the state changes here; the human's active flag is cleared later by nextMove.
	 */
	public void passTurn() {
		gameState = GameState.COMPUTERTURN;
	}
	
	public void changeCardSelection(int i) {
		if (game == null) {
			return;
		}
		Player p = game.getHumanPlayer();
		if (p == null) {
			return;
		}
		Card c = null;
		try {
			c = p.getHand().getCard(i);
		} catch (Exception e) {
			return;
		} 
		
		c.setSelected(!c.isSelected());
	}



	public GameState getGameState() {
		return gameState;
	}



	public void setGameState(GameState gameState) {
		this.gameState = gameState;
	}

}
