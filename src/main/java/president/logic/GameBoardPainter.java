/*
 * Paints one frame of the President board from the current Game, scaling every size from the board
 * dimensions. drawGameBoard clears the area to green, then draws the human's hand along the
 * bottom, the play pile near the top center, each computer player as a picture with its card
 * count, and the play and skip buttons. The game and non-zero dimensions must be set, through the
 * constructor, setGame or setDimensions, before anything is drawn.
 */
package president.logic;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import president.data.Card;
import president.data.Game;
import president.data.Player;

/**
 * 
 * Paints the game board.
 * Draws the computer players along the edge of the board, and
 * the human player at the bottom.
 * Spaces cards across the screen.
 *
 */
public class GameBoardPainter {
	
	private Game game = null;
	private int height = 0;
	private int width = 0;
	private BufferedImage playButton;
	private BufferedImage playerPic;
	private BufferedImage skipButton;
	
	public GameBoardPainter(int w, int h) {
		this(w, h, null);
	}
	
	public GameBoardPainter(int w, int h, Game g) {
		game = g;
		height = h;
		width = w;
		try {
			// The names are resolved relative to this class's package on the classpath, so the
			// images must sit beside it.
			playButton = ImageIO.read(getClass().getResource("arrow.png"));
			skipButton = ImageIO.read(getClass().getResource("pass.png"));
			playerPic = ImageIO.read(getClass().getResource("person.png"));
		} catch (Exception e) {
			playButton = null;
			playerPic = null;
		}
	}
	
	public void setGame(Game g) {
		game = g;
	}
	
	public void setDimensions(int w, int h) {
		width = w;
		height = h;
	}
	
	public void drawGameBoard(Graphics g) {
		//cards are sized to a tenth of the board's larger dimension
		Color bg = new Color(10,107,42); //felt green
		double scale = 0.5;
		int borderPadding = 30; //how much distance around the edges of the panel
		int x = 0;
		int y = 0;
		int xCenter = width/2;
		// Top-left corners of the computer players' pictures, in the same order as
		// getComputerPlayers(); there is room for six.
		int[] xp = new int[6];
		int[] yp = new int[6];
		int length = 0;
		// With a zero size or no game, nothing is painted at all, not even the background.
		if (width == 0 || height == 0) {
			return;
		}
		if (game == null) {
			return;
		}
		//find appropriate scale
		if (width > height) { //card width of 150
			// Whichever side is larger sets the card size to a tenth of it, e.g. a 1000 by 700
			// board gives cards about 100 wide.
			scale = ((double)width/Card.WIDTH) * 0.1;
		} else { //card height of 215
			scale = ((double)height/Card.HEIGHT) * 0.1;
		}
		int cardWidth = (int)(scale * Card.WIDTH);
		int cardHeight = (int)(scale * Card.HEIGHT);
		int playButtonWidth = (int)((scale/3) * 294);
		int playButtonHeight = (int)((scale/3) * 308);
		
		//create coords for other players
		length = (int)(200*scale);
		if (game.getComputerPlayers().size() == 1) {
			xp[0] = borderPadding;
			yp[0] = borderPadding;
		} else if (game.getComputerPlayers().size() == 2) {
			xp[0] = borderPadding;
			yp[0] = borderPadding;
			xp[1] = width - borderPadding - length;
			yp[1] = borderPadding;
		} else if (game.getComputerPlayers().size() == 3) {
			xp[0] = borderPadding;
			yp[0] = borderPadding;
			xp[1] = borderPadding + length + borderPadding/2;
			yp[1] = borderPadding;
			xp[2] = width - borderPadding - length;
			yp[2] = borderPadding;
		} else if (game.getComputerPlayers().size() == 4) {
			xp[0] = borderPadding;
			yp[0] = borderPadding;
			xp[1] = borderPadding + length + borderPadding/2;
			yp[1] = borderPadding;
			xp[2] = width - borderPadding - length - length - borderPadding/2;
			yp[2] = borderPadding;
			xp[3] = width - borderPadding - length;
			yp[3] = borderPadding;
		} else if (game.getComputerPlayers().size() == 5) {
			xp[0] = borderPadding;
			yp[0] = borderPadding + length + borderPadding/2;
			xp[1] = borderPadding;
			yp[1] = borderPadding;
			xp[2] = borderPadding + length + borderPadding/2;
			yp[2] = borderPadding;
			xp[3] = width - borderPadding - length - length - borderPadding/2;
			yp[3] = borderPadding;
			xp[4] = width - borderPadding - length;
			yp[4] = borderPadding;
		} else if (game.getComputerPlayers().size() == 6) {
			xp[0] = borderPadding;
			yp[0] = borderPadding + length + borderPadding/2;
			xp[1] = borderPadding;
			yp[1] = borderPadding;
			xp[2] = borderPadding + length + borderPadding/2;
			yp[2] = borderPadding;
			xp[3] = width - borderPadding - length - length - borderPadding/2;
			yp[3] = borderPadding;
			xp[4] = width - borderPadding - length;
			yp[4] = borderPadding;
			xp[5] = width - borderPadding - length;
			yp[5] = borderPadding + length + borderPadding/2;
		}
		
		g.setColor(bg);
		g.fillRect(0, 0, width, height); //clear board
		
		
		//draw human player's hand
		Player human = game.getHumanPlayer();
		int spacing = 0;
		if (human.getHand().getNumberOfCards() != 0) {
			// The free width between the paddings is shared out per card, e.g. width 1000,
			// cardWidth 100 and seven cards give (1000 - 60 - 100) / 7 = 120.
			spacing = (width - (borderPadding*2) - cardWidth) / human.getHand().getNumberOfCards();
		} else {
			spacing = 0;
		}
		Card c = null;
		for (int i = 0; i < human.getHand().getNumberOfCards(); i++) {
			c = human.getHand().getCard(i);
			// Centers the fanned hand: with the numbers above the first card starts at 500 - 50 -
			// 360 = 90 and the last at 90 + 720 = 810.
			x = xCenter - (cardWidth/2) - (spacing* (human.getHand().getNumberOfCards()-1)/2) + (spacing*i);
			y = height - (borderPadding + cardHeight);
			if (!c.isSelected()) {
				g.drawImage(c.getDefaultImage(), x, y, cardWidth, cardHeight, null);
			} else {
				g.drawImage(c.getSelectedImage(), x, y, cardWidth, cardHeight, null);
			}
			
		}
		if (human.isActive()) {
			g.setColor(Color.YELLOW);
			// Frames the whole hand row in yellow to show that it is the human's turn.
			g.drawRect(borderPadding, (height-borderPadding-(borderPadding/2)-cardHeight), (width-(borderPadding*2)), (cardHeight+borderPadding));
		}
		
		//draw play pile
		if (game.getPlayPile().getNumberOfCards() != 0) {
			// The step between pile cards is twice this spacing, so n cards span about two card
			// widths, e.g. two cards of width 100 sit at x 400 and 500, edge to edge.
			spacing = cardWidth / game.getPlayPile().getNumberOfCards();
		} else {
			spacing = 0;
		}
		for (int i = 0; i < game.getPlayPile().getNumberOfCards(); i++) {
			x = xCenter - (cardWidth/2) - (spacing*(game.getPlayPile().getNumberOfCards()-1)) + (spacing*2*i);
			y = borderPadding;
			c = game.getPlayPile().getCard(i);
			g.drawImage(c.getDefaultImage(), x, y, cardWidth, cardHeight, null);
		}
		
		//draw computer players
		//x and y have already been pre-calculated, so it's pretty easy
		for (int i = 0; i < game.getComputerPlayers().size(); i++) {
			x = xp[i];
			y = yp[i];
			g.drawImage(playerPic, x, y, length, length, null);
			g.setColor(Color.YELLOW);
			// The computer player's remaining card count is written a quarter of the way into its
			// picture.
			g.drawString(String.valueOf(game.getComputerPlayers().get(i).getHand().getNumberOfCards()), x + (length/4), y + (length/4));
			if (game.getComputerPlayers().get(i).isActive()) {
				//hilight the active player
				g.setColor(Color.YELLOW);
				g.drawRect(x, y, length, length);
			}
		}
		
		if (human.anyCardsSelected()) {
			//draw play button on field
			x = xCenter - (playButtonWidth/2);
			y = height-borderPadding-cardHeight-playButtonHeight;
			g.drawImage(playButton, x, y, playButtonWidth, playButtonHeight, null);
		}
		if (human.isActive()) {
			//draw "no card" icon on field
			x = width-playButtonWidth-borderPadding-(borderPadding/2);
			y = height-borderPadding-(borderPadding/3)-cardHeight-playButtonHeight;
			g.drawImage(skipButton, x, y, playButtonWidth, playButtonHeight, null);
		}
		
	}

}
