/*
 * Swing label that starts with a search icon and leading alignment, and can be switched back to
 * plain text. It can be linked to a text field, which takes the label's text as its component
 * name.
 */
package co.com.belnobex.mineros.gui;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class MinerosLabel extends JLabel {

	JTextField jtfAttached;
	
	public MinerosLabel() {
		super();

		super.setHorizontalAlignment(SwingConstants.LEADING);
		super.setHorizontalTextPosition(SwingConstants.LEADING);
		super.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
	}

	public void setCamposBusqueda(boolean b) {
		if (b) {
			super.setHorizontalAlignment(SwingConstants.LEADING);
			super.setHorizontalTextPosition(SwingConstants.LEADING);
			super.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} else {
			// Turning the search mode off only removes the icon, leaving alignment and text
			// position as they were set.
			super.setIcon(null);
		}
	}

	public void setJtfAttached(JTextField jtf) {
		this.jtfAttached=jtf;
		// The name is copied once from the current label text, so changing the text later does not
		// rename the field.
		jtf.setName(this.getText());
	}
	
	public JTextField getJtfAttached() {
		return this.jtfAttached;
	}	
	
}
