/*
 * Builds and runs a Swing internal frame for editing initial-material records: a criteria panel
 * with an article picker and an initial quantity, a sortable results table, and a footer showing
 * the logged-in user and the current date. Toolbar actions arrive in update as single-letter codes
 * read from a Notificador and are handed to the ControlJIFMaterialInicial controller, which is
 * given the table for saving, searching, paging and row clicks. Widgets are built lazily by getter
 * methods, starting from getJPanel inside initialize, and each getter creates its widget once and
 * caches it in a field. The frame ignores close requests by itself, so closing depends on the
 * listener that activaEventosCerrado registers, which unregisters the frame, drops its cache entry
 * and disposes it.
 */
package co.com.belnobex.mineros.inventarios.materiales.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.materiales.control.ControlJIFMaterialInicial;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFMaterialInicial extends IntapJIFrame
{
	/**
	 * Static, so it is shared by every instance: initialize sets it to 1 and both closing branches
	 * reset it to 0.
	 */
	public static int cont=0;
	/**
	 * Table model wrapper supplied by the constructor; the results table is built on it, and it is
	 * given the table header so header clicks reorder rows.
	 */
	private TableSorter sorter;
	private ControlJIFMaterialInicial controlador;
	/**
	 * Self reference set by activaEventosCerrado so that the anonymous close listener can select,
	 * query and dispose this frame.
	 */
	private JIFMaterialInicial jIFMaterialInicial;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelIdconversiontraslado = null;
	private JLabel jLabelIdarticuloinicial = null;
	private JLabel jLabelCantidadinicial = null;
	public IntapTextfield jTFIdarticuloinicial = null;
	public IntapTextfield jTFIdarticuloinicialDSC = null;
	public JButton jBTIdarticuloinicialPopup = null;
	public IntapTextfield jTFCantidadinicial = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTMaterialInicial = null;
	public String owner = null;
	/**
	 * A non-blank id makes closing ask for confirmation before discarding, and a non-empty id is
	 * needed before the delete action shows its dialog; null or empty skips both.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;

	public JIFMaterialInicial(TableSorter sorter,
			ControlJIFMaterialInicial controlador)
	{
		this.controlador = controlador;
		this.initialize(sorter);
		// Close requests do nothing on their own; the window only closes through the
		// internalFrameClosing listener added by activaEventosCerrado, so that method has to be
		// called for the close button to work.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter)
	{
		// sorter must be stored before the content pane is built, because getJPanel leads to
		// getJTMaterialInicial, which builds the table on it and hands it the header.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(486, 500);
		this.setTitle("MaterialInicial");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// The toolbar follows focus: it is enabled whenever this frame becomes active and disabled
		// whenever it stops being active.
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameActivated(InternalFrameEvent e)
			{
				VentanaPrincipal.habilitarToolBar();
			}

			public void internalFrameDeactivated(InternalFrameEvent e)
			{
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Enables the toolbar at once instead of waiting for the first activation event.
		VentanaPrincipal.habilitarToolBar();
		cont=1;
	}

	// Observer
	public void update(Observable observable, Object arg) // Controla eventos
														  // del toolbar
	{
		// Every branch also requires isSelected(), so only the currently selected frame reacts to
		// a toolbar action; codes are compared ignoring case, so "g" saves just as "G" does.
		String acc = ((Notificador) observable).getLastAction();
		if (acc.equalsIgnoreCase("G") && isSelected()) // Controla guardar
		{
			// Saving reaches the controller only when isOKAllFields(jPanel) returns true;
			// otherwise nothing is inserted.
			if (isOKAllFields(jPanel))
			{
				controlador.insert(jTMaterialInicial);
			}
		} else if (acc.equalsIgnoreCase("B") && isSelected()) // Controla
															  // buscar
		{
			controlador.select(jTMaterialInicial);
		} else if (acc.equalsIgnoreCase("N") && isSelected()) // Controla
															  // insertar
		{
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()) // Controla
															  // eliminar
		{
			String eliminar = null;
			// With a null or empty id the delete action does nothing at all; a loaded id only
			// brings up the Yes/No dialog.
			if (id != null && id.length() > 0)
			{
				eliminar = "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos";
				JOptionPane.showConfirmDialog(jTMaterialInicial,
						eliminar, "Eliminar Registro",
						JOptionPane.YES_NO_OPTION);
			}
		} else if (acc.equalsIgnoreCase("A") && isSelected()) // Controla
															  // atras
		{
			// Paging backwards and forwards is handled entirely by the controller.
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && isSelected()) // Controla
															  // siguiente
		{
			controlador.nextPage();
		}
	}

	public void activaEventosCerrado()
	{
		// Must be set before the listener runs, since the listener reaches the frame only through
		// this field.
		this.jIFMaterialInicial = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
				+ "Elija Si para cerrar la ventana sin verificar\n"
				+ "Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameClosing(InternalFrameEvent e)
			{
				// Selecting the frame first lets the isSelected check below pass; if the selection
				// is vetoed the exception is swallowed, the frame stays unselected and the close
				// is abandoned.
				try
				{
					jIFMaterialInicial.setSelected(true);
				} catch (PropertyVetoException e1)
				{
				}
				if (jIFMaterialInicial.isSelected()) // Está
				// seleccionada
				{
					// The id is trimmed, so an id made only of spaces counts as no record and the
					// window closes without asking.
					if (id != null && id.trim().length() > 0) // se
					// esta
					// editando
					// un
					// registro
					// no
					// recuperado
					{
						// Only "Si" closes the
						// window; "No" or dismissing the dialog leaves it open and keeps the data.
						if (JOptionPane.showConfirmDialog(jIFMaterialInicial,
								DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
						{
							// Same cleanup as the no-record branch below: counter reset,
							// restaurar, observer removed from VentanaPrincipal.ntf, toolbar
							// disabled, cache entry under the controller's class name removed, and
							// only then dispose; both branches need to be kept in step.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFMaterialInicial.class.getName());
							jIFMaterialInicial.dispose();
						}
					} else // no se está editando un registro
					{
						// No record is being edited, so the window closes straight away with the
						// same cleanup and no dialog.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFMaterialInicial.class.getName());
						jIFMaterialInicial.dispose();
					}
				}
			}
		});
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel()
	{
		if (jPanel == null)
		{
			jPanel = new JPanel();
			// Null layout: children keep the sizes and locations they set themselves. The criteria
			// panel sits at (5,5) and is 152 high, the scroll pane starts at y 161 and is 202
			// high, ending at 363, and the user panel starts at y 364.
			jPanel.setLayout(null);
			jPanel.add(getJPanelCriterios(), null);
			jPanel.add(getJScrollPane(), null);
			jPanel.add(getJPanelUsuario(), null);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios()
	{
		if (jPanelCriterios == null)
		{
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(null);
			GridBagConstraints gridBagConstIdconversiontraslado = new GridBagConstraints();
			gridBagConstIdconversiontraslado.insets = new Insets(1, 1, 1, 1);
			gridBagConstIdconversiontraslado.fill = GridBagConstraints.VERTICAL;
			gridBagConstIdconversiontraslado.anchor = GridBagConstraints.WEST;
			gridBagConstIdconversiontraslado.weightx = 0.5D;
			gridBagConstIdconversiontraslado.gridwidth = GridBagConstraints.REMAINDER;
			// Children are placed by absolute coordinates, in rows at y 44, 66 and 88 with a left
			// column at x 1 and a right column at x 197.
			jPanelCriterios.add(getJLabelIdconversiontraslado(), null);
			jPanelCriterios.add(getJLabelIdarticuloinicial(), null);
			jPanelCriterios.add(getJTFIdarticuloinicial(), null);
			jPanelCriterios.add(getJTFIdarticuloinicialDSC(), null);
			jPanelCriterios.add(getJBTIdarticuloinicialPopup(), null);
			jPanelCriterios.add(getJLabelCantidadinicial(), null);
			jPanelCriterios.add(getJTFCantidadinicial(), null);
			// The actual size is 466x152 under the parent's null layout; the preferred, minimum
			// and maximum sizes of 100 high only matter to a layout manager.
			jPanelCriterios.setSize(466, 152);
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
			jPanelCriterios.setLocation(5, 5);
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelIdconversiontraslado
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelIdconversiontraslado()
	{
		if (jLabelIdconversiontraslado == null)
		{
			jLabelIdconversiontraslado = new JLabel();
			jLabelIdconversiontraslado.setText("IDCONVERSIONTRASLADO");
			jLabelIdconversiontraslado.setSize(194, 20);
			jLabelIdconversiontraslado.setMinimumSize(new Dimension(160, 20));
			jLabelIdconversiontraslado.setMaximumSize(new Dimension(160, 20));
			jLabelIdconversiontraslado.setPreferredSize(new Dimension(160, 20));
			jLabelIdconversiontraslado
					.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdconversiontraslado
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIdconversiontraslado.setLocation(1, 44);
		}
		return jLabelIdconversiontraslado;
	}

	/**
	 * This method initializes jLabelIdarticuloinicial
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelIdarticuloinicial()
	{
		if (jLabelIdarticuloinicial == null)
		{
			jLabelIdarticuloinicial = new JLabel();
			jLabelIdarticuloinicial.setText("Artículo inicial");
			jLabelIdarticuloinicial.setSize(203, 20);
			jLabelIdarticuloinicial.setMinimumSize(new Dimension(160, 20));
			jLabelIdarticuloinicial.setMaximumSize(new Dimension(160, 20));
			jLabelIdarticuloinicial.setPreferredSize(new Dimension(160, 20));
			jLabelIdarticuloinicial
					.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdarticuloinicial
					.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is looked up on the classpath; if the resource is not found, getResource
			// returns null and building the ImageIcon throws.
			jLabelIdarticuloinicial.setIcon(new ImageIcon(this.getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIdarticuloinicial.setLocation(197, 44);
		}
		return jLabelIdarticuloinicial;
	}

	/**
	 * This method initializes jTFIdarticuloinicial
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFIdarticuloinicial()
	{
		if (jTFIdarticuloinicial == null)
		{
			jTFIdarticuloinicial = new IntapTextfield();
			jTFIdarticuloinicial.setSize(20, 20);
			jTFIdarticuloinicial.setMaximumSize(new Dimension(20, 20));
			jTFIdarticuloinicial.setMinimumSize(new Dimension(20, 20));
			jTFIdarticuloinicial.setPreferredSize(new Dimension(20, 20));
			// Required yet disabled and not editable, so the user cannot type a code here; the
			// value is only set or cleared by the popup button.
			jTFIdarticuloinicial.setRequerido(true);
			jTFIdarticuloinicial.setEnabled(false);
			jTFIdarticuloinicial.setEditable(false);
			jTFIdarticuloinicial.setVisible(true);
			jTFIdarticuloinicial.setTipo(1);
			jTFIdarticuloinicial.setLongitud(9);
			jTFIdarticuloinicial.setName("Artículo inicial");
			jTFIdarticuloinicial.setLocation(402, 44);
		}
		return jTFIdarticuloinicial;
	}

	/**
	 * This method initializes jTFIdarticuloinicialDSC
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFIdarticuloinicialDSC()
	{
		if (jTFIdarticuloinicialDSC == null)
		{
			jTFIdarticuloinicialDSC = new IntapTextfield();
			jTFIdarticuloinicialDSC.setSize(194, 20);
			jTFIdarticuloinicialDSC.setMaximumSize(new Dimension(100, 20));
			jTFIdarticuloinicialDSC.setMinimumSize(new Dimension(100, 20));
			jTFIdarticuloinicialDSC.setPreferredSize(new Dimension(100, 20));
			jTFIdarticuloinicialDSC.setEnabled(false);
			jTFIdarticuloinicialDSC.setEditable(false);
			jTFIdarticuloinicialDSC.setVisible(true);
			jTFIdarticuloinicialDSC.setTipo(3);
			jTFIdarticuloinicialDSC.setLongitud(9);
			jTFIdarticuloinicialDSC.setName("IdarticuloinicialDSC");
			// Shows its own name as placeholder text until the popup button either replaces or
			// clears it.
			jTFIdarticuloinicialDSC.setText("IdarticuloinicialDSC");
			jTFIdarticuloinicialDSC.setLocation(1, 66);
		}
		return jTFIdarticuloinicialDSC;
	}

	/**
	 * This method initializes jBTIdarticuloinicialPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTIdarticuloinicialPopup()
	{
		if (jBTIdarticuloinicialPopup == null)
		{
			jBTIdarticuloinicialPopup = new JButton();
			jBTIdarticuloinicialPopup.setSize(20, 20);
			jBTIdarticuloinicialPopup.setPreferredSize(new Dimension(20, 20));
			jBTIdarticuloinicialPopup.setMinimumSize(new Dimension(20, 20));
			jBTIdarticuloinicialPopup.setMaximumSize(new Dimension(20, 20));
			jBTIdarticuloinicialPopup.setText("...");
			jBTIdarticuloinicialPopup.setLocation(197, 66);
			jBTIdarticuloinicialPopup
					.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							// The query comes from the controller, and the dialog lists its CODIGO
							// and DESCRIPCION columns with the headings Código and Descripción.
							String sqlPopup = controlador
									.getSQLIdarticuloinicialPopup();
							// A single-element array left at its default {0}, passed to
							// PanelStandard as the positions of hidden columns.
							int[] ocultos = new int[1];
							PanelStandard pstand = new PanelStandard(sqlPopup,
									"CODIGO", "DESCRIPCION", "char", "Código",
									"Descripción", ocultos, VentanaPrincipal.dc);
							IntapPopupDialog.getInstance(pstand,
									VentanaPrincipal.vtp, "Datos Popup");
							// The fields are set from pstand as it stands once getInstance
							// returns: a clear request empties both fields, otherwise a chosen row
							// fills them.
							if (pstand.isLimpiar())
							{
								jTFIdarticuloinicial.setText("");
								jTFIdarticuloinicialDSC.setText("");
							} else
							{
								// Only a row with a non-null ID is copied, and both values are
								// trimmed, so a stored code such as "A1  " is shown as "A1".
								if (pstand.registro.get("ID") != null)
								{
									jTFIdarticuloinicial.setText(pstand.registro
											.get("ID").toString().trim());
									jTFIdarticuloinicialDSC
											.setText(pstand.registro.get(
													"DESCRIPCION").toString()
													.trim());
								}
							}
						}
					});
		}
		return jBTIdarticuloinicialPopup;
	}

	/**
	 * This method initializes jLabelCantidadinicial
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCantidadinicial()
	{
		if (jLabelCantidadinicial == null)
		{
			jLabelCantidadinicial = new JLabel();
			jLabelCantidadinicial.setText("Cantidad inicial");
			jLabelCantidadinicial.setSize(194, 20);
			jLabelCantidadinicial.setMinimumSize(new Dimension(160, 20));
			jLabelCantidadinicial.setMaximumSize(new Dimension(160, 20));
			jLabelCantidadinicial.setPreferredSize(new Dimension(160, 20));
			jLabelCantidadinicial.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadinicial
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantidadinicial.setLocation(1, 88);
		}
		return jLabelCantidadinicial;
	}

	/**
	 * This method initializes jTFCantidadinicial
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCantidadinicial()
	{
		if (jTFCantidadinicial == null)
		{
			jTFCantidadinicial = new IntapTextfield();
			jTFCantidadinicial.setSize(200, 20);
			jTFCantidadinicial.setMaximumSize(new Dimension(200, 20));
			jTFCantidadinicial.setMinimumSize(new Dimension(200, 20));
			jTFCantidadinicial.setPreferredSize(new Dimension(200, 20));
			// Unlike the article code, the quantity is required and also typed by the user.
			jTFCantidadinicial.setRequerido(true);
			jTFCantidadinicial.setTipo(1);
			jTFCantidadinicial.setLongitud(7);
			jTFCantidadinicial.setMayuscula(true);
			jTFCantidadinicial.setName("Cantidad inicial");
			jTFCantidadinicial.setLocation(197, 88);
		}
		return jTFCantidadinicial;
	}

	/**
	 * This method initializes jTMaterialInicial
	 * 
	 * @return javax.swing.JTable
	 */
	private IntapTable getJTMaterialInicial()
	{
		if (jTMaterialInicial == null)
		{
			jTMaterialInicial = new IntapTable();
			// The table draws its rows from sorter; tamanoColumnas sizes and hides columns before
			// the header is handed to sorter for click sorting.
			jTMaterialInicial = new IntapTable(sorter);
			tamanoColumnas(jTMaterialInicial);
			sorter.setTableHeader(jTMaterialInicial.getTableHeader());
			jTMaterialInicial
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Every mouse release on the table, including a second click on the row already
			// selected, passes the table to controlador.upRow.
			jTMaterialInicial.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					controlador.upRow(jTMaterialInicial);
				}
			});
			// With false, clicking the table does not first ask the focused field's InputVerifier
			// to approve moving focus, so a half-filled field does not block row selection.
			jTMaterialInicial.setVerifyInputWhenFocusTarget(false);
			// Only one row can be selected at a time.
			jTMaterialInicial
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTMaterialInicial;
	}

	private void tamanoColumnas(IntapTable table)
	{
		// Columns are first auto-sized, then each position listed in ocultos gets zero width.
		table.autoSizeColumnWidth(); // Columnas de tamaño automáticos
		int[] ocultos = new int[1];
		int totCols = table.getColumnCount();
		// ocultos holds {0}, so with a table of, say, 3 columns, column 0 is given min, max and
		// preferred width 0 and is effectively hidden; with 0 columns the check 0 < 0 fails and
		// nothing is touched.
		for (int i = 0; i < ocultos.length; i++)
		{
			if (ocultos[i] < totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i])
						.setPreferredWidth(0);
			}
		}
	}

	private JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			// Located at (5,161) with a real size of 466x202; the 150-high preferred, minimum and
			// maximum sizes are ignored by the parent's null layout.
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTMaterialInicial());
			jScrollPane.setSize(466, 202);
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
			jScrollPane.setLocation(5, 161);
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario()
	{
		if (jPanelUsuario == null)
		{
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
			consGridBagJLBUsuarioSt.insets = new Insets(5, 3, 1, 254);
			consGridBagJLBUsuarioSt.gridy = 0;
			consGridBagJLBUsuarioSt.gridx = 1;
			consGridBagJLBUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBUsuarioSt.fill = GridBagConstraints.NONE;
			consGridBagJLBUsuarioSt.weightx = 1.0D;
			consGridBagJLFechaSt.insets = new Insets(2, 0, 5, 3);
			consGridBagJLFechaSt.gridy = 1;
			consGridBagJLFechaSt.gridx = 0;
			consGridBagJLFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLFechaSt.fill = GridBagConstraints.NONE;
			consGridBagJLFechaSt.weightx = 1.0D;
			consGridBagJLUsuarioSt.insets = new Insets(5, 0, 1, 3);
			consGridBagJLUsuarioSt.gridy = 0;
			consGridBagJLUsuarioSt.gridx = 0;
			consGridBagJLBFechaSt.insets = new Insets(2, 3, 6, 254);
			consGridBagJLBFechaSt.gridy = 1;
			consGridBagJLBFechaSt.gridx = 1;
			consGridBagJLBFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBFechaSt.fill = GridBagConstraints.NONE;
			consGridBagJLBFechaSt.weightx = 1.0D;
			consGridBagJLUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLUsuarioSt.fill = GridBagConstraints.NONE;
			consGridBagJLUsuarioSt.weightx = 1.0D;
			// A 2x2 grid: the captions "Usuario:" and "Fecha:" in column 0, their values in column
			// 1 on rows 0 and 1, and the 254-pixel right insets keep the values pushed to the
			// left.
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagJLUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagJLFechaSt);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
			// The bounds (5,364,466,97) place it just below the scroll pane; only these bounds
			// count under the parent's null layout.
			jPanelUsuario.setBounds(5, 364, 466, 97);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsuarioSt()
	{
		if (jLabelUsuarioSt == null)
		{
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setSize(54, 16);
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}

	/**
	 * This method initializes jLabelFechaSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechaSt()
	{
		if (jLabelFechaSt == null)
		{
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setSize(54, 16);
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLBUsuarioSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBUsuarioSt()
	{
		if (jLBUsuarioSt == null)
		{
			jLBUsuarioSt = new JLabel();
			// The user name is read once, when the label is first built, and the label is not
			// refreshed afterwards.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setSize(152, 16);
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	/**
	 * This method initializes jLBFechaSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBFechaSt()
	{
		if (jLBFechaSt == null)
		{
			jLBFechaSt = new JLabel();
			try
			{
				// The date is taken once from the database clock through VentanaPrincipal.dc and
				// formatted with "/" as the separator.
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										VentanaPrincipal.dc
												.getTimestampActual(), "/",
										false));
			} catch (SQLException e)
			{
				// If the database call throws SQLException, the label falls back to the local
				// machine clock with the same format, and the stack trace is printed.
				jLBFechaSt.setText(
						OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										new Timestamp(System
												.currentTimeMillis()), "/",
										false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setSize(152, 15);
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

}
