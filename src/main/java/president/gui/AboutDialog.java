/*
 * Names the game; the OK button closes the dialog.
 */
package president.gui;

/**
 * about dialog
 */
public class AboutDialog extends javax.swing.JDialog {

    /**
     * With modal true, setVisible on this dialog blocks the caller until dispose is called.
     */
    public AboutDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Centering has to follow initComponents, because setLocationRelativeTo uses the window's
        // size and pack only sets that size at the end of initComponents.
        setLocationRelativeTo(parent);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        titleLabel = new javax.swing.JLabel();
        descriptionLabel = new javax.swing.JLabel();
        okButton = new javax.swing.JButton();

        // DISPOSE_ON_CLOSE makes the title-bar close button act like OK.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("About");
        setResizable(false);

        titleLabel.setFont(titleLabel.getFont().deriveFont(java.awt.Font.BOLD, 18f));
        titleLabel.setText("President");

        descriptionLabel.setText("A card game against the computer.");

        okButton.setText("OK");
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // A single CENTER-aligned parallel group centers every component within the width of the
        // widest one.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
            .addComponent(titleLabel)
            .addComponent(descriptionLabel)
            .addComponent(okButton)
        );
        // GroupLayout needs every component placed on both axes; here the sequential group stacks
        // the three top to bottom.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addComponent(titleLabel)
            .addComponent(descriptionLabel)
            .addComponent(okButton)
        );

        // pack fixes the size from the preferred sizes, and setResizable(false) keeps it.
        pack();
    }

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private javax.swing.JLabel descriptionLabel;
    private javax.swing.JButton okButton;
    private javax.swing.JLabel titleLabel;
}
