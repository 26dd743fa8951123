/*
 * Holds one playing card: its denomination index, suit code and game value, plus a selection flag
 * and two images loaded from class-path resources at construction. Denomination picks the image
 * file, value drives ordering and comparisons, and the shared card-back image is loaded once on
 * first request. A card whose images fail to load still works, with null images.
 */
package president.data;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

/**
 * Card object
 */
public class Card {

    /**
     * Cached back image shared by all cards; stays null until getCardBackImage first succeeds.
     */
    private static BufferedImage cardBack = null;
    /**
     * Game values rank cards: three is lowest at 3, ace is 14, two is 15 and joker is 16, so a two
     * beats an ace.
     */
    public static final int VALUE_ACE = 14;
    public static final int VALUE_TWO = 15;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_FIVE = 5;
    public static final int VALUE_SIX = 6;
    public static final int VALUE_SEVEN = 7;
    public static final int VALUE_EIGHT = 8;
    public static final int VALUE_NINE = 9;
    public static final int VALUE_TEN = 10;
    public static final int VALUE_JACK = 11;
    public static final int VALUE_QUEEN = 12;
    public static final int VALUE_KING = 13;
    public static final int VALUE_JOKER = 16;
    /**
     * Zero-based denomination indices; the image file number is index plus one, so DEN_KING gives
     * 13.
     */
    public static final int DEN_ACE = 0;
    public static final int DEN_TWO = 1;
    public static final int DEN_THREE = 2;
    public static final int DEN_FOUR = 3;
    public static final int DEN_FIVE = 4;
    public static final int DEN_SIX = 5;
    public static final int DEN_SEVEN = 6;
    public static final int DEN_EIGHT = 7;
    public static final int DEN_NINE = 8;
    public static final int DEN_TEN = 9;
    public static final int DEN_JACK = 10;
    public static final int DEN_QUEEN = 11;
    public static final int DEN_KING = 12;
    public static final int DEN_JOKER = 13;
    public static final int SUIT_CLUBS = 0;
    public static final int SUIT_SPADES = 1;
    public static final int SUIT_HEARTS = 2;
    public static final int SUIT_DIAMONDS = 3;
    public static final int SUIT_OTHER = 4;
    /**
     * Pixel size of the card images; MainFrame scales these to hit-test clicks.
     */
    public static final int WIDTH = 150;
    public static final int HEIGHT = 215;
    private int denomination;
    private int suit;
    private int value;
    private BufferedImage defaultImage;
    private BufferedImage selectedImage;
    private boolean selected;

    /**
     * Creates a new Card
     */
    public Card(int d, int s, int v) {
        denomination = d;
        suit = s;
        value = v;
        selected = false;

        try {
            String suitS = "", cardS = "", selcardS = "";
            if (s == SUIT_SPADES) {
                suitS = "spades";
            } else if (s == SUIT_CLUBS) {
                suitS = "clubs";
            } else if (s == SUIT_DIAMONDS) {
                suitS = "diamonds";
            } else if (s == SUIT_HEARTS) {
                suitS = "hearts";
            } else if (s == SUIT_OTHER) {
                suitS = "other";
            }

            // Paths are relative to this class's package, for example spades with DEN_KING gives
            // default-images/spades-13-150.jpg and a joker gives other-14-150.jpg.
            cardS = "default-images/" + suitS + "-" + (d + 1) + "-150.jpg";
            selcardS = "selected-images/" + suitS + "-" + (d + 1) + "-150.jpg";

            // A missing resource yields a null URL, which makes ImageIO.read throw; the catch then
            // leaves both images null rather than failing construction.
            defaultImage = ImageIO.read(getClass().getResource(cardS));
            selectedImage = ImageIO.read(getClass().getResource(selcardS));

        } catch (Exception e) {
            defaultImage = null;
            selectedImage = null;
        }
    }

    /**
     * gets the denomination of the card (ace, two, three, etc)
     */
    public int getDenomination() {
        return denomination;
    }

    /**
     * gets the suit of the card (clubs, spades, diamonds, hearts, other)
     */
    public int getSuit() {
        return suit;
    }

    /**
     * gets the value of the card (in game terms)
     */
    public int getValue() {
        return value;
    }

    /**
     * gets whether the card is selected
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * gets an image of the selected card
     */
    public BufferedImage getSelectedImage() {
        return selectedImage;
    }

    /**
     * gets an image of the card
     */
    public BufferedImage getDefaultImage() {
        return defaultImage;
    }

    /**
     * gets an image of the back of the card
     */
    public static BufferedImage getCardBackImage() {
        // Loaded lazily; if the read fails cardBack stays null, so the next call tries again.
        if (cardBack == null) {
            try {
                cardBack = ImageIO.read(Card.class.getResource("other-images/back.jpg"));
            } catch (Exception e) {
                cardBack = null;
            }
        }
        return cardBack;
    }
}
