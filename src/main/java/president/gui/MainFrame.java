/*
 * Hosts the game window: a menu for new game, quit and about, and a custom panel that paints the
 * board and turns mouse clicks into plays. newGame builds a Game from the dialog's choices through
 * GameCreater, hands it to both the GameController and the panel, and starts the controller.
 * Computer turns advance on one-second Swing timer ticks, each calling moveToNextStage; a human
 * play or pass restarts the timer, and a win or loss clears the game from panel and controller.
 */
package president.gui;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

import president.data.Card;
import president.data.Game;
import president.data.Player;
import president.logic.GameBoardPainter;
import president.logic.GameController;
import president.logic.GameCreater;

/**
 * application main frame
 */
public class MainFrame extends javax.swing.JFrame implements ActionListener {

    /**
     * Delay in milliseconds between computer moves.
     */
    public static final int TIMER_TIME = 1000;
    private GamePanel gamePanel;
    private GameController gameController;
    /**
     * Null whenever no computer turn is pending; each tick stops and drops it, so a timer fires at
     * most once.
     */
    private Timer timer;

    public MainFrame() {
        initComponents();
        
        //set icon
        try {
            // If loading the icon throws, the window is left without a custom icon.
            URL imageURL = MainFrame.class.getResource("star.png");
            Image i = new ImageIcon(imageURL).getImage();
            setIconImage(i);
        } catch (Exception e) {
            setIconImage(null);
        }

        gameController = null;
        gamePanel = new GamePanel();
        // The panel listens to its own clicks; mouseClicked is where all human input enters.
        gamePanel.addMouseListener(gamePanel);

        setContentPane(gamePanel);
    }

    /**
     * closes the president game
     */
    private void closeGame() {
        System.exit(0);
    }

    /**
     * tries to start a new president game
     */
    public void newGame() {
        int numOpponents = 1, numDecks = 1;
        Game game = null;
        GameCreater gc = null;

        // The result and counts are read right after setVisible returns; a cancel leaves any
        // current game and controller untouched.
        NewGameDialog ngd = new NewGameDialog(this, true);
        ngd.setVisible(true);
        if (ngd.getResult() == NewGameDialog.DialogResult.CANCEL) {
            return;
        }
        numDecks = ngd.getNumberOfDecks();
        numOpponents = ngd.getNumberOfOpponents();
        // A computer turn still pending from the last game must not tick into the new one.
        if (timer != null) {
            timer.stop();
            timer = null;
        }
        gc = new GameCreater(numDecks, numOpponents);
        game = gc.createGame();
        gameController = new GameController(game);

        gamePanel.setGame(game);
        gamePanel.repaint();
        repaint();

        gameController.startGame();

        // If a computer is to move first, a timer starts the computer turns; otherwise the game
        // waits for a click.
        if (gameController.getGameState() == GameController.GameState.COMPUTERTURN) {
            createTimer();
        }
    }

    /**
     * creates the timer
     */
    private void createTimer() {
        timer = new Timer(MainFrame.TIMER_TIME, this);
        timer.start();
    }

    /**
     * moves to the next stage of the game (handle human + AI plays)
     */
    private void moveToNextStage() {
        // Stopping and clearing first means only one tick is handled per timer, even though Swing
        // timers repeat.
        if (timer != null) {
            timer.stop();
            timer = null;
        }

        // With no game running there is nothing to advance.
        if (gameController == null) {
            return;
        }

        // A TIMER result means computer moves remain, so after checking whether the human has lost
        // a new timer is scheduled; any other result leaves the timer null until the human acts.
        if (this.gameController.nextMove() == GameController.InputType.TIMER) {
            if (this.gameController.checkForLose()) {
                JOptionPane.showMessageDialog(this, "You lose!");
                gamePanel.setGame(null);
                gameController = null;
                repaint();
                return;
            }

            createTimer();
        }

        repaint();
    }

    /**
     * displays the About game dialog
     */
    private void aboutGame() {
        AboutDialog ad = new AboutDialog(this, true);
        ad.setVisible(true);
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Only the game timer is handled here; menu items use their own listeners.
        if (ae.getSource() == timer) {
            repaint();
            moveToNextStage();
        }
    }

    private class GamePanel extends JPanel implements MouseListener {

        private GameBoardPainter painter;
        private Game game = null;

        public GamePanel() {
            // Width and height are zero at construction and game is still null; paintComponent
            // resets the size before every draw and setGame supplies the game.
            painter = new GameBoardPainter(getWidth(), getHeight(), game);
        }

        @Override
        public void paintComponent(Graphics g) {
            painter.setDimensions(getWidth(), getHeight());
            painter.drawGameBoard(g);
        }

        public void setGame(Game g) {
            game = g;
            painter.setGame(game);
        }

        @Override
        public void mouseClicked(MouseEvent me) {
            int x = me.getX(), y = me.getY();
            int width = getWidth(), height = getHeight();
            int xCenter = width / 2;
            int x1 = 0, x2 = 0, y1 = 0, y2 = 0;
            // Scale is a tenth of how many card widths fit across, or card heights fit down when
            // the panel is taller than wide; e.g. width 1500 gives 1.0, so cards hit-test at 150
            // by 215 and buttons at a third of 294 by 308, about 98 by 102.
            double scale = 0.5;
            if (width > height) {
                scale = ((double) width / Card.WIDTH) * 0.1;
            } else {
                scale = ((double) height / Card.HEIGHT) * 0.1;
            }

            // Clicks are matched only against the rectangles computed here, so a change to the
            // drawn layout needs the same change in these measurements.
            final int borderPadding = 30;
            final int cardWidth = (int) (scale * Card.WIDTH);
            final int cardHeight = (int) (scale * Card.HEIGHT);
            final int playButtonWidth = (int) ((scale / 3.0) * 294.0);
            final int playButtonHeight = (int) ((scale / 3.0) * 308.0);

            Player p;
            if (game == null) {
                return;
            }

            p = game.getHumanPlayer();
            if (p == null) {
                return;
            }

            // Clicks are ignored unless the human player is flagged active.
            if (!p.isActive()) {
                return;
            }

            // The play button sits centred just above the hand and is only hit-tested while some
            // card is selected.
            if (p.anyCardsSelected()) {
                //if there are cards selected then the play button shows
                x1 = xCenter - (playButtonWidth / 2);
                y1 = height - borderPadding - cardHeight - playButtonHeight;
                x2 = x1 + playButtonWidth;
                y2 = y1 + playButtonHeight;

                if ((x >= x1) && (x <= x2) && (y >= y1) && (y <= y2)) {
                    // A false result means the controller refused the play; the click then falls
                    // through to the pass and card checks.
                    if (MainFrame.this.gameController.playCards()) {
                        if (MainFrame.this.gameController.checkForWin()) {
                            JOptionPane.showMessageDialog(this, "You win!");
                            setGame(null);
                            MainFrame.this.gameController = null;
                            repaint();
                            return;
                        }
                        repaint();
                        // Play passes to the computers, whose turns the timer drives from here.
                        MainFrame.this.createTimer();
                        return;
                    }
                }
            }

            //pass button
            x1 = width - playButtonWidth - borderPadding - (borderPadding / 2);
            y1 = height - borderPadding - (borderPadding / 3) - cardHeight - playButtonHeight;
            x2 = x1 + playButtonWidth;
            y2 = y1 + playButtonHeight;

            if ((x >= x1) && (x <= x2) && (y >= y1) && (y <= y2)) {
                MainFrame.this.gameController.passTurn();
                repaint();
                MainFrame.this.createTimer();
                return;
            }
            
            //check mouse over human cards
            int spacing = (width - (borderPadding * 2) - cardWidth) / p.getHand().getNumberOfCards();
            // Scanning from the last card down means that where cards overlap, the higher index is
            // picked.
            for (int i = p.getHand().getNumberOfCards() - 1; i >= 0; i--) {
                x1 = xCenter - (cardWidth / 2) - (spacing * (p.getHand().getNumberOfCards() - 1) / 2) + (spacing * i);
                y1 = height - (borderPadding + cardHeight);
                x2 = x1 + cardWidth;
                y2 = y1 + cardHeight;
                
                if((x >= x1) && (x <= x2) && (y >= y1) && (y <= y2)) {
                    // Only the first matching card changes; the method returns straight after.
                    MainFrame.this.gameController.changeCardSelection(i);
                    i = -1;
                    repaint();
                    return;
                }
            }
        }

        @Override
        public void mousePressed(MouseEvent me) {
        }

        @Override
        public void mouseReleased(MouseEvent me) {
        }

        @Override
        public void mouseEntered(MouseEvent me) {
        }

        @Override
        public void mouseExited(MouseEvent me) {
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        newGameMenuItem = new javax.swing.JMenuItem();
        quitMenuItem = new javax.swing.JMenuItem();
        helpMenu = new javax.swing.JMenu();
        aboutMenuItem = new javax.swing.JMenuItem();

        // Closing the window ends the program, as the Quit item does.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("President");
        setLocationByPlatform(true);

        fileMenu.setText("File");

        newGameMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/president/gui/thumb_up.png"))); // NOI18N
        newGameMenuItem.setText("New Game");
        newGameMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newGameMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(newGameMenuItem);

        quitMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/president/gui/house.png"))); // NOI18N
        quitMenuItem.setText("Quit");
        quitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                quitMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(quitMenuItem);

        menuBar.add(fileMenu);

        helpMenu.setText("Help");

        aboutMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/president/gui/information.png"))); // NOI18N
        aboutMenuItem.setText("About");
        aboutMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aboutMenuItemActionPerformed(evt);
            }
        });
        helpMenu.add(aboutMenuItem);

        menuBar.add(helpMenu);

        setJMenuBar(menuBar);

        // These gaps only size the initial window through pack; the constructor then replaces the
        // content pane with the game panel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 575, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 387, Short.MAX_VALUE)
        );

        pack();
    }

    private void quitMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        closeGame();
    }

    private void aboutMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        aboutGame();
    }

    private void newGameMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        newGame();
    }

    private javax.swing.JMenuItem aboutMenuItem;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JMenu helpMenu;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenuItem newGameMenuItem;
    private javax.swing.JMenuItem quitMenuItem;
}
