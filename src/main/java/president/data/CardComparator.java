/*
 * Orders cards ascending by game value alone, ignoring suit and denomination, so a three sorts
 * before an ace and jokers sort last.
 */
package president.data;

import java.util.Comparator;

/**
 * compares two cards based on their value only
 */
public class CardComparator implements Comparator<Card> {

    @Override
    public int compare(Card t, Card t1) {
        int result = 0;
        int cv1 = t.getValue();
        int cv2 = t1.getValue();
        if (cv1 > cv2) {
            result = 1;
        } else if (cv1 == cv2) {
            result = 0;
        } else {
            result = -1;
        }

        return result;
    }
}
