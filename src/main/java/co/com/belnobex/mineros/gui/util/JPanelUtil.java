/*
 * Helpers for Swing panels: they enable or disable a panel's named components, list its components
 * for inspection, run the validations of INTAP fields, and build GridBagConstraints for a detail
 * or user panel. isOKAllFields walks a panel recursively and hands every non-panel child to
 * isOKIntapComboOrTextField, stopping at the first failure. changeStatusJPanel and
 * checkValidationOrderJPanel look only at the panel's direct children. The static methods share no
 * state, and the constraint builders are instance methods that return a new object on each call.
 */
package co.com.belnobex.mineros.gui.util;

import co.com.belnobex.mineros.gui.MinerosValorTextfield;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.gui.textarea.IntapTextArea;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Esta clase tiene una negaci'on en los m'etodos para contemplar en la logica de acceso de IntapTextField y IntapTextArea, si
 * tiene valores nulos.
 */
public class JPanelUtil
{
	/** Cambia el estado de todos los componentes menos JLABEL presente en el JPanel, otorgandoles el estado state. 
	* @param JPanelToChange El JPanel que se quiere cambiar su estado.
	 * @param state El estado que se quiere otorgarle a todos los componentes menos a los JLABEL del panel.
	 */
	public static void changeStatusJPanel(JPanel JPanelToChange, boolean state, HashMap exception)
	{
		// Only direct children are visited, so components inside nested panels keep their state.
		Component[] all = JPanelToChange.getComponents();

		for (int i = 0; i < all.length; i++)
		{
			// Taken together, the branches enable or disable every direct child that has a name,
			// is not a JLabel and whose name is not a key of exception. Unnamed components and
			// labels are left as they are. exception is queried for any named child, so it must
			// not be null then.
			if (!(all[i] instanceof JLabel) && !(all[i] instanceof JCheckBox) && all[i].getName() != null && !exception.containsKey(all[i].getName()))
			{
				all[i].setEnabled(state);
			}
			else if (all[i] instanceof JCheckBox && all[i].getName() != null && !exception.containsKey(all[i].getName()))
			{
				all[i].setEnabled(state);
			}
			else if (all[i] instanceof JComboBox && all[i].getName() != null && !exception.containsKey(all[i].getName()))
			{
				all[i].setEnabled(state);
			}
			else if (all[i] instanceof JDateChooser && all[i].getName() != null && !exception.containsKey(all[i].getName()))
			{
				all[i].setEnabled(state);
			}
			else if (all[i] instanceof IntapJTFHora && all[i].getName() != null && !exception.containsKey(all[i].getName()))
			{
				all[i].setEnabled(state);
			}
		}
	}
	/**
	 * M'etodo que lista los componentes del panel con su nombre y estado, marcando los tipos que no se revisan.
	 * @param JPanelToChange
	 * @return texto con el listado de los componentes encontrados.
	 */
	public static String checkValidationOrderJPanel(JPanel JPanelToChange)
	{
		StringBuffer listOfAllComponents = new StringBuffer("");

		Component[] all = JPanelToChange.getComponents();
		// componentCounter numbers each listed line and ends as the total; JLabels are neither
		// listed nor counted.
		int componentCounter = 0;

		for (int i = 0; i < all.length; i++)
		{
			// These are the types the listing treats as checked; anything else except a JLabel is
			// still listed but tagged NOT CHECKED. Example: a panel with a label, an enabled
			// JCheckBox named chk and a JScrollPane yields a header counting 2, then line (0) for
			// chk with STATE [true] and line (1) marked NOT CHECKED.
			if ((all[i] instanceof JCheckBox) || (all[i] instanceof JComboBox) || (all[i] instanceof JDateChooser) || (all[i] instanceof IntapJTFHora)
					|| (all[i] instanceof IntapTextArea) || (all[i] instanceof IntapTextfield) || (all[i] instanceof MinerosValorTextfield)
					|| (all[i] instanceof JButton))
			{
				if (all[i].getName() != null)
				{
					// Entries end with a bar and, added below, a line break, so each component
					// sits on its own line.
					listOfAllComponents.append(new StringBuffer("(").append(componentCounter).append(") ").append(all[i].getClass().getName())
							.append(" NAME [").append(all[i].getName()).append("] ")
							.append(" STATE [").append(all[i].isEnabled()).append("] ")
							.append("|  ").toString());
				}
				else
				{
					if (!(all[i] instanceof JLabel))
					{
						listOfAllComponents.append(new StringBuffer("(").append(componentCounter).append(") ").append(all[i].getClass().getName())
								.append(" NO NAME [")
								.append("X X X ] ").append(" STATE [").append(all[i].isEnabled()).append("]")
								.append(" " + " |  ").toString());
					}

				}
				listOfAllComponents.append("\n");
				componentCounter++;
			}
			else
			{
				if (!(all[i] instanceof JLabel))
				{
					listOfAllComponents.append(new StringBuffer("(").append(componentCounter).append(") ").append("[ NOT CHECKED ")
							.append(all[i].getClass().getName())
							.append("] ").append(" NAME [").append(all[i].getName()).append("] ")
							.append(" STATE [").append(all[i].isEnabled()).append("]")
							.append("  |  ")
							.toString());
					listOfAllComponents.append("\n");
					componentCounter++;
				}
			}

		}
		// The header carries the count, so it can only be built after the loop and is placed
		// before the listing.
		return new StringBuffer("Founded ").append(componentCounter).append(" Components No Labels checked ")
				.append("\n").append(listOfAllComponents.toString()).toString();
	}

	/* llamado para validar los componentes
	 * */
	public static final boolean isOKAllFields(final JPanel jPanel)
	{
		// b stays true for an empty panel or when every field passes.
		boolean b = true;
		final Component[] panel = jPanel.getComponents();
		for (int i = 0; i < panel.length; i++)
		{
			try
			{
				// Nested panels are validated recursively, so fields at any depth count. A
				// JDateChooser met here runs its own validation before its children are walked.
				if (panel[i] instanceof JPanel)
				{
					if (panel[i] instanceof JDateChooser && !((JDateChooser) panel[i]).runValidation())
					{
						b = false;
						// The first failing field ends the walk, so later fields are not
						// validated.
						break;
					}
					if (!isOKAllFields((JPanel) panel[i]))
					{
						b = false;
						break;
					}
				}
				else
				{
					// Any other component goes to the per-field check, which returns true for
					// types it does not validate, such as labels or buttons.
					if (!isOKIntapComboOrTextField(panel[i]))
					{
						b = false;
						break;
					}
				}
			}
			catch(final ClassCastException e)
			{
				// A ClassCastException is printed and the loop moves on with b unchanged, so that
				// component counts as passing.
				e.printStackTrace();
			}
		}
		return b;
	}

	/**
	 * ejecuta las validaciones bajo el componente, enviado como parametro;
	 * @param componente
	 * @return true si el componente pasa sus validaciones, false de lo contrario.
	 */
	public static boolean isOKIntapComboOrTextField(Component componente)
	{
		boolean b = true;
		componente.getName();
        try
        {
            // Only the first matching type runs its validation; a component of none of the three
            // types is reported as valid.
            if (componente instanceof IntapTextfield)
            {
            	if (!( (IntapTextfield) componente ).runValidate())
            	{
            		b = false;
            	}
            }
            else if (componente instanceof IntapComboBox)
            {
            	if (!( (IntapComboBox) componente ).runValidation())
            	{
            		b = false;
            	}
            }
            else if (componente instanceof IntapFormattedTextField)
            {
            	if (!( (IntapFormattedTextField) componente ).runValidate())
            	{
            		b = false;
            	}
            }
            if (componente != null)
            {
            	componente.getName();
            }
        }
        catch(final ClassCastException e)
        {
        	e.printStackTrace();
        }


		return b;
	}

    public void ocultarPanelDetalle()
    {
    }

    public void agregarPanel(final IntapJIFrame intapJIFrame, final JPanel panelARemover)
    {
    }

    /**
     * Retorna la constante requerida para ubicar el panel de detalle
     * @return GridBagConstraints
     */
    public GridBagConstraints crearConstraintPanelDetalle()
    {
        // A new constraint is built on each call, so a caller may change it without affecting
        // others. It places the panel at column 0, row 2, growing both ways with a 63-pixel bottom
        // margin.
        final GridBagConstraints consGridBagConstraintsJPanelDetalle = new GridBagConstraints();
        consGridBagConstraintsJPanelDetalle.insets = new Insets(3,
                                5,
                                63,
                                3);
        consGridBagConstraintsJPanelDetalle.fill = GridBagConstraints.BOTH;
        consGridBagConstraintsJPanelDetalle.weighty = 1.0D;
        consGridBagConstraintsJPanelDetalle.weightx = 1.0D;
        consGridBagConstraintsJPanelDetalle.gridy = 2;
        consGridBagConstraintsJPanelDetalle.gridx = 0;

        return consGridBagConstraintsJPanelDetalle;
    }

    public GridBagConstraints crearConstraintPanelUsuario()
    {
        final GridBagConstraints consGridBagConstraintsJPanelUsuario = new GridBagConstraints();
        // Same cell as the detail constraint, but with a 288-pixel top margin, no fill and west
        // anchoring, so the panel keeps its preferred size and sits low and to the left in that
        // cell.
        consGridBagConstraintsJPanelUsuario.insets = new Insets(288,
                                5,
                                19,
                                3);
        consGridBagConstraintsJPanelUsuario.fill = GridBagConstraints.NONE;
        consGridBagConstraintsJPanelUsuario.weighty = 1.0D;
        consGridBagConstraintsJPanelUsuario.weightx = 1.0D;
        consGridBagConstraintsJPanelUsuario.gridy = 2;
        consGridBagConstraintsJPanelUsuario.gridx = 0;
        consGridBagConstraintsJPanelUsuario.anchor = GridBagConstraints.WEST;

        return consGridBagConstraintsJPanelUsuario;
    }

    /**
     * Retorna la constante requerida para ubicar el panel de usuario
     * @return GridBagConstraints
     */
    public GridBagConstraints crearConstraintPanelUsuarioOriginal()
    {
        final GridBagConstraints consGridBagConstraintsJPanelUsuario = new GridBagConstraints();
        // Same cell again, with small margins and filling both ways. Since all three builders use
        // column 0, row 2, panels added with any two of them share that cell.
        consGridBagConstraintsJPanelUsuario.insets = new Insets(2,
                                6,
                                7,
                                2);
        consGridBagConstraintsJPanelUsuario.fill = GridBagConstraints.BOTH;
        consGridBagConstraintsJPanelUsuario.weighty = 1.0D;
        consGridBagConstraintsJPanelUsuario.weightx = 1.0D;
        consGridBagConstraintsJPanelUsuario.gridy = 2;
        consGridBagConstraintsJPanelUsuario.gridx = 0;

        return consGridBagConstraintsJPanelUsuario;
    }
}
