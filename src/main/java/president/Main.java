/*
 * Starts the card game: a Swing look and feel is set, the main window shown, and a new game
 * requested straight away through the frame's dialog.
 */
package president;

import javax.swing.UIManager;

import president.gui.MainFrame;

/**
 * runs the game (GUI)
 */
public class Main {

    /**
     * main method for running the president game
     */
    public static void main(String[] args) {
        // Runs before the frame is built so its components take the chosen look and feel.
        loadUI();
        MainFrame mf = new MainFrame();
        mf.setVisible(true);
        
        //immediately load a new game
        mf.newGame();
    }

    /**
     * loads the UI look and feel
     */
    private static void loadUI() {
        try {
            // Look for a "nice" look and feel
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
            // otherwise default to cross platform look and feel
            try {
                UIManager.put("swing.boldMetal", Boolean.FALSE);
                UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
            } catch (Exception ex2) {
                // Reached only when neither look and feel can be set; the program then ends.
                System.exit(0); // if we can't find a look and feel, time to exit
            }
        }
    }
}
