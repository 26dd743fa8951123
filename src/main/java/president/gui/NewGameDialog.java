/*
 * Asks for the number of decks and opponents of a new game. The result stays CANCEL unless OK is
 * pressed, so closing the window counts as Cancel; MainFrame reads the result and both counts
 * after setVisible returns.
 */
package president.gui;

/**
 * new game dialog
 */
public class NewGameDialog extends javax.swing.JDialog {

    /**
     * how the dialog was closed
     */
    public static enum DialogResult {
        OK, CANCEL
    }

    /**
     * Only okButtonActionPerformed changes this field.
     */
    private DialogResult result = DialogResult.CANCEL;

    /**
     * With modal true, setVisible returns only after dispose, which is when callers read the
     * result and counts.
     */
    public NewGameDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setLocationRelativeTo(parent);
    }

    public DialogResult getResult() {
        return result;
    }

    /**
     * The cast holds because a SpinnerNumberModel built from int arguments holds Integer values.
     * The model keeps the value between 1 and 4. The spinner objects outlive dispose, so the value
     * can still be read after the dialog closes.
     */
    public int getNumberOfDecks() {
        return (Integer) decksSpinner.getValue();
    }

    /**
     * Same as getNumberOfDecks, but within the opponents model's range of 1 to 6.
     */
    public int getNumberOfOpponents() {
        return (Integer) opponentsSpinner.getValue();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        decksLabel = new javax.swing.JLabel();
        decksSpinner = new javax.swing.JSpinner();
        opponentsLabel = new javax.swing.JLabel();
        opponentsSpinner = new javax.swing.JSpinner();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();

        // Dispose rather than hide, so the close button also ends the modal setVisible call
        // without touching result.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("New Game");
        setResizable(false);

        decksLabel.setText("Number of decks:");

        // SpinnerNumberModel(value, minimum, maximum, step): starts at 1 deck, allows 1 to 4, and
        // changes by 1 per arrow click.
        decksSpinner.setModel(new javax.swing.SpinnerNumberModel(1, 1, 4, 1));

        opponentsLabel.setText("Number of opponents:");

        // GameBoardPainter lays out 1 to 6 computer players.
        opponentsSpinner.setModel(new javax.swing.SpinnerNumberModel(3, 1, 6, 1));

        okButton.setText("OK");
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The outer TRAILING group pushes the button row to the right edge. Above it, the labels
        // form one LEADING column and the spinners another, so both columns line up on the left.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(decksLabel)
                    .addComponent(opponentsLabel))
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(decksSpinner)
                    .addComponent(opponentsSpinner)))
            .addGroup(layout.createSequentialGroup()
                .addComponent(okButton)
                .addComponent(cancelButton))
        );
        // Each row is BASELINE-aligned, so the label text sits level with the spinner text and the
        // two buttons sit level with each other.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(decksLabel)
                .addComponent(decksSpinner))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(opponentsLabel)
                .addComponent(opponentsSpinner))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(okButton)
                .addComponent(cancelButton))
        );

        // The dialog is sized once to fit the laid-out rows and is not resizable.
        pack();
    }

    /**
     * result must be set before dispose, because dispose is what lets a modal setVisible return to
     * the caller.
     */
    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
        result = DialogResult.OK;
        dispose();
    }

    /**
     * Leaves result at its initial CANCEL.
     */
    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private javax.swing.JButton cancelButton;
    private javax.swing.JLabel decksLabel;
    private javax.swing.JSpinner decksSpinner;
    private javax.swing.JButton okButton;
    private javax.swing.JLabel opponentsLabel;
    private javax.swing.JSpinner opponentsSpinner;
}
