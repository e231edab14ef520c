/*
 * Provides a panel for choosing a file and entering observations, above a table of records. The
 * user picks a file through FileChooser, and its path fills a read-only text field. The table is
 * built on the sorter returned by ControlJIFArticulo.getSorterAdjuntar, and releasing the mouse
 * over it hands the table to controlador.upRowAdjuntos. The Visualizar button starts disabled and,
 * once enabled, passes the public id to Visualizador.loadAdjuntoFromDB. The clear button empties
 * the path and disables Visualizar again; this panel itself never enables it, though the button is
 * public.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFArticulo;
import co.com.belnobex.mineros.util.Visualizador;

import com.intap.intap.gui.fileChooser.FileChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class TabbedPanelAdjuntar extends JPanel {
	/**
	 * Public and never assigned in this class; Visualizar passes whatever value it holds at the
	 * moment of the click.
	 */
	public String id;
	private ControlJIFArticulo controlador;
	private JLabel jLabel = null;
	public IntapTextfield jTFArchivo = null;
	private JButton jBTFileChooser = null;
	public JButton jBTVisualizar = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	private JButton jBLimpiar = null;
	public IntapTextfield jTFObservaciones = null;
	private JLabel jLBObservaciones = null;
	private TableSorter sorter = null;
	/**
	 * This is the default constructor
	 */
	public TabbedPanelAdjuntar() {
	}
	/**
	 * The sorter must be fetched before initialize, because getJTRegistros builds the table on it
	 * and calls setTableHeader on it. A null sorter from the controller would throw
	 * NullPointerException there.
	 */
	public TabbedPanelAdjuntar(ControlJIFArticulo controlador) {
		this.controlador = controlador;
		sorter = controlador.getSorterAdjuntar();
		this.initialize();
	}
	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Five grid rows: 0 holds the Archivo label, 1 the path field with the chooser, clear and
		// Visualizar buttons in columns 1 to 3, 2 the Observaciones label, 3 its field, and 4 the
		// table. Rows 0, 2, 3 and 4 span all four columns. Only the table has weighty, so it takes
		// all extra height, while the path field takes the extra width in row 1.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints5.insets = new Insets(1, 5, 5, 6);
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		gridBagConstraints5.weighty = 1.0D;
		gridBagConstraints5.weightx = 1.0D;
		gridBagConstraints5.gridwidth = 4;
		gridBagConstraints5.gridy = 4;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints1.insets = new Insets(5, 5, 0, 102);
		gridBagConstraints1.gridwidth = 4;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints7.insets = new Insets(1, 5, 0, 102);
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.weightx = 1.0D;
		gridBagConstraints7.gridwidth = 4;
		gridBagConstraints7.gridy = 3;
		gridBagConstraints7.gridx = 0;
		gridBagConstraints4.insets = new Insets(0, 1, 0, 102);
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.gridx = 3;
		gridBagConstraints6.insets = new Insets(0, 1, 0, 1);
		gridBagConstraints6.gridy = 1;
		gridBagConstraints6.gridx = 2;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.insets = new Insets(0, 5, 0, 102);
		gridBagConstraints8.gridwidth = 4;
		gridBagConstraints8.gridy = 2;
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.insets = new Insets(0, 5, 0, 0);
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.weightx = 1.0D;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		this.setLayout(new GridBagLayout());
		this.add(getJLabel(), gridBagConstraints1);
		this.add(getJTFArchivo(), gridBagConstraints2);
		this.add(getJBTFileChooser(), gridBagConstraints3);
		this.add(getJBTVisualizar(), gridBagConstraints4);
		this.add(getJScrollPane(), gridBagConstraints5);
		this.add(getJBLimpiar(), gridBagConstraints6);
		this.add(getJTFObservaciones(), gridBagConstraints7);
		this.add(getJLBObservaciones(), gridBagConstraints8);
		this.setSize(431, 226);
	}
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Archivo Adjuntar:");
			jLabel.setPreferredSize(new Dimension(324, 16));
			jLabel.setMinimumSize(new Dimension(324, 16));
			jLabel.setMaximumSize(new Dimension(324, 16));
		}
		return jLabel;
	}
	/**
	 * This method initializes jTFArchivo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFArchivo() {
		if (jTFArchivo == null) {
			jTFArchivo = new IntapTextfield();
			jTFArchivo.setPreferredSize(new Dimension(189, 20));
			jTFArchivo.setMinimumSize(new Dimension(189, 20));
			jTFArchivo.setMaximumSize(new Dimension(189, 20));
			// Not editable, so the user changes the path only through the chooser and clear
			// buttons; other code can still set it, because the field is public.
			jTFArchivo.setEditable(false);
			jTFArchivo.setRequerido(true);
		}
		return jTFArchivo;
	}
	/**
	 * This method initializes jBTFileChooser	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTFileChooser() {
		if (jBTFileChooser == null) {
			jBTFileChooser = new JButton();
			jBTFileChooser.setText("...");
			jBTFileChooser.setPreferredSize(new Dimension(20, 20));
			jBTFileChooser.setMinimumSize(new Dimension(20, 20));
			jBTFileChooser.setMaximumSize(new Dimension(20, 20));
			jBTFileChooser.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String dirFile="F";                      
					try {
				FileChooser chooser=new FileChooser("Seleccionar Archivo",VentanaPrincipal.vtp,true,false,dirFile);
				File archivo=chooser.open();
				// A null result clears the path instead of keeping the previous one. Any exception
				// from building or opening the chooser is only printed, which leaves the field as
				// it was.
				if (archivo!=null && archivo.getPath()!=null){
					jTFArchivo.setText(archivo.getPath());
				}
				else {
					jTFArchivo.setText("");
				}
			}
			catch (Exception ex){
				ex.printStackTrace();
			}
				}
			});		
		}
		return jBTFileChooser;
	}
	/**
	 * This method initializes jBTVisualizar	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTVisualizar() {
		if (jBTVisualizar == null) {
			jBTVisualizar = new JButton();
			jBTVisualizar.setText("Visualizar");
			jBTVisualizar.setPreferredSize(new Dimension(92, 20));
			jBTVisualizar.setMinimumSize(new Dimension(92, 20));
			jBTVisualizar.setMaximumSize(new Dimension(92, 20));
			jBTVisualizar.setEnabled(false);
			jBTVisualizar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// id is read when the button is clicked, not when the listener is created, so
					// it must be set before the click.
					Visualizador.loadAdjuntoFromDB(id); 
				}
			});
		}
		return jBTVisualizar;
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new Dimension(420, 142));
			jScrollPane.setMinimumSize(new Dimension(420, 142));
			jScrollPane.setMaximumSize(new Dimension(420, 142));
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jTRegistros	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTRegistros() {
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			// The table's model is the controller's sorter, so its rows and sort order come from
			// that object.
			jTRegistros = new IntapTable(sorter);
			int []columnas = {0,1,5};
			JTableUtil.tamanoColumnas(jTRegistros,columnas);
			// Linking the header to the sorter lets header clicks drive the sort, as the tooltip
			// below describes.
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRegistros.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					// Fires on every mouse release over the table, including releases that do not
					// change the selection; the controller receives the table itself.
					controlador.upRowAdjuntos(jTRegistros);
				}
			});	
			// A click on the table takes focus without first running the InputVerifier of the
			// component that held focus.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
			// With single selection, upRowAdjuntos sees at most one selected row.
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTRegistros;
	}
	/**
	 * This method initializes jBLimpiar	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBLimpiar() {
		if (jBLimpiar == null) {
			jBLimpiar = new JButton();
			// The icon is loaded from the classpath. If the resource is missing, getResource
			// returns null and the ImageIcon constructor throws, so the panel cannot be built.
			jBLimpiar.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Remove16.gif")));
			jBLimpiar.setPreferredSize(new Dimension(20, 20));
			jBLimpiar.setMinimumSize(new Dimension(20, 20));
			jBLimpiar.setMaximumSize(new Dimension(20, 20));
			jBLimpiar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Resets only the path and the Visualizar button; observations, id and the
					// table selection keep their values.
					jTFArchivo.setText("");
					jBTVisualizar.setEnabled(false);
				}
			});
		}
		return jBLimpiar;
	}
	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(324, 20));
			jTFObservaciones.setMinimumSize(new Dimension(324, 20));
			jTFObservaciones.setMaximumSize(new Dimension(324, 20));
			jTFObservaciones.setLongitud(500);
		}
		return jTFObservaciones;
	}
	/**
	 * This method initializes jLBObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBObservaciones() {
		if (jLBObservaciones == null) {
			jLBObservaciones = new JLabel();
			jLBObservaciones.setText("Observaciones");
			jLBObservaciones.setPreferredSize(new Dimension(324, 16));
			jLBObservaciones.setMinimumSize(new Dimension(324, 16));
			jLBObservaciones.setMaximumSize(new Dimension(324, 16));
		}
		return jLBObservaciones;
	}
}  //  @jve:decl-index=0:visual-constraint="10,10"
