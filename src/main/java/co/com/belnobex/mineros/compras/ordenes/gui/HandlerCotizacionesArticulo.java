package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Clase que se encarga de seleccionar las cotizaciones de un articulo para una orden de compra,
 * tambien se encarga de hacer un split de dichas cotizaciones sobre la orden de compra cuando
 * se seleccionaron varias cotizaciones para ese articulo.
 */
public class HandlerCotizacionesArticulo extends MouseAdapter
{		
	private String cantidad;
	private boolean generar;
	private String sql 			= "";
	private JTextField textoDescriptivo;
	private JTable table;	
	private PanelNuevaOrdenCO padre;
	private int row;
	DecimalFormat dispFormat = new DecimalFormat("##############0.00");
	
	private String id 			= "", codigo 		= "", proveedor 	= "", costoUnitario	= "", iva = "",
                   fechaEntrega = "", tipoMoneda 	= "", observaciones = "", tipoCompra,descripcion = "";		


	/**
	 * On a double click, opens the quotations dialog for the current row. On cancel, or when no
	 * positive quotation is chosen, the row is cleared. With one useful quotation the row is
	 * filled in place, and with several the row is split into one row per supplier. The fields are
	 * reset first so that values from an earlier row cannot leak into this one.
	 */
	public void mousePressed(MouseEvent me)
	{
	  if (me.getClickCount() == 2)
	  {
		textoDescriptivo.setText("");
		this.setId("");
		this.setCodigo("");
		this.setProveedor("");
		this.setCostoUnitario("");
		this.setIva("");
		this.setFechaEntrega("");
		this.setTipoMoneda("");
		this.setObservaciones("");
		this.setTipoCompra("");
		this.setDescripcion("");
		// Column 14 holds the requested quantity. It is the fallback amount whenever no quotation
		// supplies one.
		this.setCantidad(""+this.table.getValueAt(this.row, 14));
		int[] ocultos = {0,2,3,4,5,6};
		double canSolicitada = 0;
		try
        {
		  // A blank or non-numeric quantity leaves 0 as the requested amount sent to the
		  // quotations panel.
		  canSolicitada = Double.parseDouble(""+this.table.getValueAt(this.row, 14));
        }
		catch (Exception e1)
        {

        }
        PanelCotizaciones pnCotizac = new PanelCotizaciones(new Vector(),getSql(),canSolicitada);//nueva ventana	     
	    // The dialog is made modal before setVisible, so execution stops here until the user
	    // closes it, and aceptar and cotizacionesProveedores can be read right after.
	    IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(pnCotizac,VentanaPrincipal.vtp, "Cotizaciones", 570, 464);
	    cd.cambiarEstado(0,false);
	    cd.cambiarEstado(4,false);
	    cd.cambiarEstado(1,false);	    	    
	    cd.cambiarEstado(6,true);
	    cd.cambiarEstado(7,true);
	    cd.cambiarEstado(2,true);
	    pnCotizac.setCdpadre(cd);
	
	    cd.setResizable(false);
	    cd.setModal(true);
	    cd.setVisible(true);
        // The toolbar is refreshed both after the dialog closes and again at the end, so it
        // reflects whatever row changes were made.
        this.padre.refrescarToolbar("DIL");
        IntapTable tablanueva = (IntapTable)this.table;
		Vector datos = ((MyTableModelForVector)tablanueva.getModel()).data;		
	    if (!pnCotizac.aceptar)
		{
		  this.textoDescriptivo.setText("");		  	  
		  this.setId("");
		  this.setCodigo("");
		  this.setProveedor("");
		  this.setCostoUnitario("");
		  this.setIva("");
		  this.setFechaEntrega("");
		  this.setTipoMoneda("");
		  this.setObservaciones("");
		  this.setTipoCompra("");
		  this.setDescripcion("");
		  this.setCantidad(""+this.table.getValueAt(this.row, 14));
		  this.setGenerar(false);
	 	  this.clearTable(this.table, this.row);
		}
	    else
	    {
		   if (pnCotizac.cotizacionesProveedores != null &&
		       pnCotizac.cotizacionesProveedores.size() > 0 &&
		       pnCotizac.cotizacionesProveedores.get(0) != null)
		   {
		     if (pnCotizac.cotizacionesProveedores.size() != 1 ||
		         cantidadNoPositiva((Vector)pnCotizac.cotizacionesProveedores.get(0)))
		     {
		       String cnSolicitadastr = ((IntapTable)this.table).getValueByColName(this.row,
           		                                                                  "CANTIDAD SOLICITADA"); 
		       double cantSolicitada = 0;
		       double totalCotizaciones = 0;		       
		       int numeroFilas = 0;
		       try 
		       {
				  cantSolicitada = Double.parseDouble(cnSolicitadastr);
			   }
		       catch (Exception e)
		       {

	    	   }
		       Vector nuevosDatos = new Vector();
		       // Each selected quotation is a row vector: index 4 is the quoted quantity, 1 the
		       // supplier, 2 the code, 3 the description, 5 the IVA, 6 the purchase type, 7 the
		       // delivery date, 8 the currency and 10 the unit cost. Each quotation is copied onto
		       // a clone of the original article row.
		       Iterator iter = pnCotizac.cotizacionesProveedores.iterator();
			   while (iter.hasNext())
			   {
			     // The original row is read from datos on every pass, so it must not be removed
			     // until this loop ends; removal happens later in the split branch.
			     Vector filaOriginal = (Vector)datos.get(row);
			     Vector nuevaFila = new Vector();			     			     			     
				 Vector fila = (Vector)iter.next();//cotizaciones            				 
				 String cantCotizada = (String)fila.get(4);           				 
				 double cntCot = 0;
				 try
			     {
				   cntCot = Double.parseDouble(cantCotizada);
			     }
				 catch (Exception e)
				 {

				 }					 					 					 				 
				 // A quotation whose quantity is zero, negative or not numeric adds no row, so the
				 // split can end with fewer rows than were chosen, or with none.
				 if (cntCot > 0)
		         {
		           int ij = 0;
		           Iterator iterator = filaOriginal.iterator();			     			     			     
			       while (iterator.hasNext())
				   {
				     Object element = iterator.next();  				     
					 // Column 32 is the generar flag and is always forced to true on the copied
					 // rows. Every other cell is copied as its string form, and null becomes "",
					 // so later toString().trim() calls on these rows cannot hit a null.
					 if (ij == 32)
					 {
					   nuevaFila.add(new Boolean(true));              					   					 
			  		 }
					 else 
					 {
					   if (element != null)
					   {
						 nuevaFila.add(""+element);
			  	  	   }
					   else 
					   {
					  	 nuevaFila.add("");
					   }
				     }					
					 ij++;
				   }				 
				   // Column 14 takes the quoted quantity, not the requested one, so the split rows
				   // share the requested amount among the suppliers.
				   nuevaFila.set(14, cantCotizada);//cantidad solicitada				   				   				   
				   nuevaFila.set(15, fila.get(2));
				   nuevaFila.set(16, fila.get(1));
				   nuevaFila.set(17, fila.get(3));
				   nuevaFila.set(20, fila.get(10));				   			                   					                		   
				   nuevaFila.set(29, fila.get(5));				   	   
				   double costo = 0;
				   try
			       {
				     costo = new Double(fila.get(10).toString()).doubleValue();
			       }
				   catch (NumberFormatException e)
				   {

				   }  					                		   
				   // Column 30 is the line total: unit cost times quoted quantity, with two
				   // decimals. For example, 12.5 times 4 gives "50.00". A cost that does not parse
				   // counts as 0 and gives "0.00".
				   nuevaFila.set(30, dispFormat.format(costo*cntCot));
				   nuevaFila.set(19, fila.get(6));
				   nuevaFila.set(21, fila.get(8));
				   nuevaFila.set(22, (!fila.get(7).equals(""))?fila.get(7):"");
				   nuevosDatos.add(nuevaFila);				   
				  }
				  // totalCotizaciones only adds up here and is not compared with cantSolicitada
				  // afterwards, so quotations that add up to more or less than the request are
				  // accepted as they are.
				  totalCotizaciones += cntCot;                
				}			  
				if (nuevosDatos.size() > 0)
				{
				  // If only one quotation has a positive quantity, no split is done: the existing
				  // row is updated in place through updateTable.
				  if (nuevosDatos.size() == 1)
				  {
					Vector fila = (Vector)nuevosDatos.get(0);
            		// In the copied rows the quotation's first field is not kept, so the id, the
            		// code and the summary text all come from column 15, which holds quotation
            		// field 2. Column 30 (the line total) fills observaciones here, unlike the
            		// single-quotation branch.
            		this.textoDescriptivo.setText(fila.get(15).toString().trim());           	 
            		this.setId(fila.get(15).toString().trim());           	 
            		this.setCodigo(fila.get(15).toString().trim());           	 
            		this.setProveedor(fila.get(16).toString().trim());           	 
            		this.setCostoUnitario(fila.get(20).toString().trim());           	 
            		this.setIva(fila.get(29).toString().trim());
            		this.setFechaEntrega(fila.get(22).toString().trim());
            		this.setTipoMoneda(fila.get(21).toString().trim());
            		this.setObservaciones(fila.get(30).toString().trim());                	 
            		this.setTipoCompra(fila.get(19).toString().trim());            	 
            		this.setDescripcion(fila.get(17).toString().trim()); 
            		if (fila.get(14)!= null && fila.get(14).toString().trim().length() > 0)
            		{            		    
            		   this.setCantidad(fila.get(14).toString().trim());
                    }
            		else 
            		{
            		   this.setCantidad(""+this.table.getValueAt(this.row, 14));
            		}
            		this.setGenerar(true);
					this.updateTable(this.table, this.row);
				  }
				  else
				  {
					// The original row is removed and the new rows are inserted at the same index
					// in quotation order, so row+ij points at the ij-th new row. The model is
					// refreshed after each insert so that the table's row count matches before
					// setValueAt is called on those rows.
					datos.remove(row);					  
				  	this.refrescarTabla(datos);
					int ij = 0;
					Iterator iter1 = nuevosDatos.iterator();
		        	while (iter1.hasNext())
					{
		          	  Vector nuevaFila = (Vector)iter1.next();
		          	  datos.add(row+ij,nuevaFila);                	  
		          	  this.refrescarTabla(datos);
		          	  // Only the first split row goes through updateTable. The other rows keep the
		          	  // values set when they were copied.
		          	  if (ij == 0)
		          	  {
            			 this.textoDescriptivo.setText(nuevaFila.get(15).toString().trim());           	 
            			 this.setId(nuevaFila.get(15).toString().trim());           	 
                 		 this.setCodigo(nuevaFila.get(15).toString().trim());           	 
                 		 this.setProveedor(nuevaFila.get(16).toString().trim());           	 
                 		 this.setCostoUnitario(nuevaFila.get(20).toString().trim());           	 
                 		 this.setIva(nuevaFila.get(29).toString().trim());
	          	    	 this.setFechaEntrega(nuevaFila.get(22).toString().trim());
	          	    	 this.setTipoMoneda(nuevaFila.get(21).toString().trim());
                 		 this.setObservaciones(nuevaFila.get(30).toString().trim());                	 
                 		 this.setTipoCompra(nuevaFila.get(19).toString().trim());            	 
                 		 this.setDescripcion(nuevaFila.get(17).toString().trim());  
                		 if (nuevaFila.get(14)!= null && nuevaFila.get(14).toString().trim().length() > 0)
                		 {                		   
                		  	this.setCantidad(nuevaFila.get(14).toString().trim());                		
						 }  
	                	 else 
	              		 { 	                	
		              	    this.setCantidad(""+this.table.getValueAt(this.row+ij, 14));
	                	 } 
                		 this.setGenerar(true);                		 
		          	     this.updateTable(this.table, row+ij);          	    			            	  
		          	  }
          			  ij++;
		        	}
		        	this.refrescarTabla(datos);
				   }
				 }
				 else
				 {
				   this.textoDescriptivo.setText("");		  	  
				   this.setId("");
				   this.setCodigo("");
				   this.setProveedor("");
				   this.setCostoUnitario("");
				   this.setIva("");	
				   this.setFechaEntrega("");
		    	   this.setTipoMoneda("");
		    	   this.setObservaciones("");
		    	   this.setTipoCompra("");		    	
		    	   this.setDescripcion("");
		    	   this.setCantidad(""+this.table.getValueAt(this.row, 14));
	     		   this.clearTable(this.table, this.row);
              	 }
			}	
		    else
		    {
               // With exactly one quotation whose quantity is not zero or negative, its fields
               // are read straight from the quotation vector, using the indexes listed above,
               // rather than from a copied row. Here the
               // id is field 0 and observaciones is field 9.
               Vector fila = (Vector)pnCotizac.cotizacionesProveedores.get(0);            	        
            		this.textoDescriptivo.setText(fila.get(0).toString().trim());           	 
            		this.setId(fila.get(0).toString().trim());           	 
                	this.setCodigo(fila.get(2).toString().trim());           	 
                	this.setProveedor(fila.get(1).toString().trim());           	 
                	this.setCostoUnitario(fila.get(10).toString().trim());           	 
                	this.setIva(fila.get(5).toString().trim());
                	this.setFechaEntrega(fila.get(7).toString().trim());
                	this.setTipoMoneda(fila.get(8).toString().trim());
                	this.setObservaciones(fila.get(9).toString().trim());
                	this.setTipoCompra(fila.get(6).toString().trim());            	 
                	this.setDescripcion(fila.get(3).toString().trim());        
            		if (fila.get(4)!= null && fila.get(4).toString().trim().length() > 0)
            		{            		    
            		  this.setCantidad(fila.get(4).toString().trim());
					}
	                else 
            		{
	              	 this.setCantidad(""+this.table.getValueAt(this.row, 14));		
					  
            		}
            		this.setGenerar(true);
					this.updateTable(this.table, this.row);
           	}
		 }
		 else
		 {
		    this.textoDescriptivo.setText("");		  	  
		    this.setId("");
		    this.setCodigo("");
		    this.setProveedor("");
		    this.setCostoUnitario("");
		    this.setIva("");	
		    this.setFechaEntrega("");
    	    this.setTipoMoneda("");
    	    this.setObservaciones("");
    	    this.setTipoCompra("");
    	    this.setDescripcion("");
    	    this.setCantidad(""+this.table.getValueAt(this.row, 14));
	        this.clearTable(this.table, this.row);
		 }
	   }						
       this.padre.refrescarToolbar("DIL");			   			      
    }			  		
  }
  /**
   * Indica si la cantidad cotizada (indice 4) es numerica y no positiva.
   * @param fila Vector
   * @return boolean
   */
  private boolean cantidadNoPositiva(Vector fila)
  {
    try
    {
      return Double.parseDouble(fila.get(4).toString().trim()) <= 0;
    }
    catch (Exception e)
    {
      return false;
    }
  }
  /**
   * Setter para el indicador de generar del articulo seleccionado
   * @param generar boolean
   */
  public void setGenerar(boolean generar)
  {
    this.generar = generar;
  }
  /**
   * Getter para el indicador de generar
   * @return boolean
   */
  public boolean isGenerar()
  {
	return this.generar;  
  }
  /**
   * Metodo que se encarga de actualiza la tabla con una cotizacion seleccionada
   * por el usuario.
   * @param table JTable
   * @param row int
   */
  public void updateTable(JTable table,int row)
  {
	// Does nothing while the summary text is empty. That text is the signal that a quotation was
	// chosen, so it must be set before this is called.
	if (!textoDescriptivo.getText().equals(""))
	{
	  double costo = 0, cantidad = 0;
	  table.setValueAt(this.getId(),row,15);    		  
	  table.setValueAt(this.getProveedor(),row,16);
	  table.setValueAt(this.getDescripcion(),row,17);
	  table.setValueAt(this.getCostoUnitario(),row,20);
	  table.setValueAt(this.getIva(),row,29);
	  table.setValueAt(new Boolean(this.isGenerar()),row,32);
	  // The quantity is written before column 14 is read back to compute the total, so the total
	  // uses the new quantity.
	  table.setValueAt(this.getCantidad(),row,14);
	  costo = 0;
	  try
      {
		costo = new Double(this.getCostoUnitario()).doubleValue();
      }
	  catch (NumberFormatException e)
	  {
	    
      }
	  cantidad = 0;
	  try
      {
		cantidad = new Double(""+table.getValueAt(row,14)).doubleValue();
      }
	  catch (NumberFormatException e)
	  {
	    
      }
	  table.setValueAt(dispFormat.format(costo*cantidad),row,30);	  
	  table.setValueAt(this.getTipoCompra(),row,19);
	  table.setValueAt(this.getTipoMoneda(),row,21);
	  table.setValueAt((!this.getFechaEntrega().equals(""))?this.getFechaEntrega():"",row,22);
    }
  }
  /**
   * Getter para la cantidad a comprar que se va a guardar 
   * en la actualizacion de la tabla con una cotizacion seleccionada 
   * @return String
   */
  private String getCantidad()
  {
	return cantidad;  
  }
  /**
   * Setter para la cantidad a comprar del articulo
   * @param canti String
   */
  private void setCantidad(String canti)
  {
	cantidad = canti;  
  }
  /**
   * Metodo que se encarga de limpiar una fila de la tabla de  
   * cotizaciones.
   * @param table JTable
   * @param row int
   */
  public void clearTable(JTable table,int row)
  {
	// Only clears when the summary text is empty. Callers empty it first; otherwise the row is
	// left untouched. The IVA and total columns are reset to "0" rather than "" so that they still
	// parse as numbers.
	if (textoDescriptivo.getText().equals(""))
	{
	  table.setValueAt("",row,15);    		  
	  table.setValueAt("",row,16);
	  table.setValueAt("",row,17);
	  table.setValueAt("",row,20);
	  table.setValueAt("0",row,29);
	  table.setValueAt("0",row,30); 
	  table.setValueAt("",row,19);
	  table.setValueAt("",row,21);
	  table.setValueAt("",row,22);
	  table.setValueAt(new Boolean(false),row,32);
    }
  }
  /**
   * Metodo que se encarga de actualizar la fila en la cual
   * esta parado el usuario en la table de ordenes de compra
   * @param newTable
   * @param newRow
   */
  public void setTable(JTable newTable, int newRow)
  {
    table = newTable;
    row = newRow;
  }		
  /**
   * Getter para el textField en el cual se genera el resumen
   * de las cotizaciones seleccionadas para un articulo
   * @return JTextField
   */
  public JTextField getTextoDescriptivo()
  {
    return this.textoDescriptivo;
  }
  /**
   * Setter para el textField en el cual se genera el resumen
   * de las cotizaciones seleccionadas para un articulo
   * @param textoDescriptivo JTextField
   */
  public void setTextoDescriptivo(JTextField textoDescriptivo)
  {
    this.textoDescriptivo = textoDescriptivo;
  }
  /**
   * Getter para el panel padre donde se encuentra la tabla de 
   * articulos de ordenes de compra
   * @return PanelNuevaOrdenCO
   */
  public PanelNuevaOrdenCO getPadre()
  {
    return this.padre;
  }
  /**
   * Setter para el panel padre donde se encuentra la tabla de 
   * articulos de ordenes de compra
   * @param padre PanelNuevaOrdenCO
   */
  public void setPadre(PanelNuevaOrdenCO padre)
  {
    this.padre = padre;
  }
  /**
   * Getter para el objeto sql de donde se generan las cotizaciones posibles
   * para marcar con las cuales se va a generar la orden de compra
   * @return String
   */
  public String getSql()
  {
    return this.sql;
  }
  /**
   * Setter para el objeto sql donde se forman las cotizaciones posibles para
   * ser generadas en una orden de compra
   * @param sql String
   */
  public void setSql(String sql)
  {
    this.sql = sql;
  }
  /**
   * Getter para la fila de se la tabla de article de orden de compra la cual
   * fue seleccionada para generarle una orden de compra
   * @return int
   */
  public int getRow()
  {
    return this.row;
  }
  /**
   * Setter para la fila de la tabla de articulos de orden de compra la cual
   * fue seleccionada para generarle una orden de compra
   * @param row int
   */
  public void setRow(int row)
  {
    this.row = row;
  }
  /*Metodos para poder averiguar cuales cotizaciones fueron seleccionadas
   * en el caso de que se hayan seleccionado
   */
  /**
   * Getter para el codigo del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @return String
   */
  public String getCodigo()
  {
    return codigo;
  }



  /**
   * Getter para el costo unitario del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @return String
   */
  public String getCostoUnitario()
  {
    return costoUnitario;
  }

  /**
   * Getter para la fecha de entrega del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @return String
   */
  public String getFechaEntrega()
  {
    return fechaEntrega;
  }


  /**
   * Getter para el id del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @return String
   */
  public String getId()
  {
    return id;
  }

  /**
   * Getter para el iva del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @return String
   */
  public String getIva()
  {
    return iva;
  }

  /**
   * Getter para las observaciones del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @return String
   */
  public String getObservaciones()
  {
    return observaciones;
  }

  /**
   * Getter para el proveedor del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @return String
   */
  public String getProveedor()
  {
    return proveedor;
  }

  /**
   * Getter para la tabla actual donde se esta trabajando la orden de compra
   * @return JTable
   */
  public JTable getTable()
  {
    return table;
  }

  /**
   * Getter para el tipo de moneda del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @return String
   */
  public String getTipoMoneda()
  {
    return tipoMoneda;
  }

   /**
   * Setter para el codigo del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @param codigo String
   */
  public void setCodigo(String codigo)
  {
    this.codigo = codigo;
  }

   /**
   * Setter para el costo unitario del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @param costoUnitario String
   */
  public void setCostoUnitario(String costoUnitario)
  {
    this.costoUnitario = costoUnitario;
  }
  /**
   * Setter para la fecha de entrega del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @param fechaEntrega String
   */
  public void setFechaEntrega(String fechaEntrega)
  {
    this.fechaEntrega = fechaEntrega;
  }

  /**
   * Setter para el id del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @param id String
   */
  public void setId(String id)
  {
    this.id = id;
  }

  /**
   * Setter para el iva del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @param iva String
   */
  public void setIva(String iva)
  {
    this.iva = iva;
  }

  /**
   * Setter para las observaciones del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @param observaciones String
   */
  public void setObservaciones(String observaciones)
  {
    this.observaciones = observaciones;
  }

  /**
   * Setter para el proveedor del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @param proveedor String
   */
  public void setProveedor(String proveedor)
  {
    this.proveedor = proveedor;
  }

  /**
   * Setter para la tabla actual donde se esta trabajando la orden de compra
   * @param table JTable
   */
  public void setTable(JTable table)
  {
    this.table = table;
  }

  /**
   * Setter para el tipo de moneda del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @param tipoMoneda String
   */
  public void setTipoMoneda(String tipoMoneda)
  {
    this.tipoMoneda = tipoMoneda;
  }

  /**
   * Getter para el tipo de compra del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @return String
   */
  public String getTipoCompra()
  {
    return tipoCompra;
  }

  /**
   * Setter para el tipo de compra del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @param tipoCompra String
   */  
  public void setTipoCompra(String tipoCompra)
  {
    this.tipoCompra = tipoCompra;
  }
  /**
   * Getter para la descripcion del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @return String
   */
  public String getDescripcion()
  {
    return descripcion;
  }
  /**
   * Setter para la descripcion del articulo para el cual se seleccionan las 
   * cotizaciones para generarle una orden de compra.
   * @param descripcion String
   */  
  public void setDescripcion(String descripcion)
  {
    this.descripcion = descripcion;
  }
  /**
   * Metodo que se encarga de refrescar la tabla de articulos de ordenes de
   * compra con los datos dados, por ejemplo cuando se realiza el split.
   * @param datos Vector
   */
  public void refrescarTabla(Vector datos)
  {
	((MyTableModelForVector)this.table.getModel()).modificarDatos(datos);
    ((MyTableModelForVector)this.table.getModel()).fireTableRowsInserted(0,0); 
    // Rebuilding the data locks every column. Afterwards only 15, 18, 31 and 32 are made editable
    // again, so the split rows keep the same editing rules as the original row.
    for (int i = 0; i < 47; i++) 
    ((MyTableModelForVector)this.table.getModel()).setColumnaEditable(i,false); // Todas las columnas bloqueadas por defecto
    ((MyTableModelForVector)this.table.getModel()).setColumnaEditable(15,true);
    ((MyTableModelForVector)this.table.getModel()).setColumnaEditable(18,true);
    ((MyTableModelForVector)this.table.getModel()).setColumnaEditable(31,true);
    ((MyTableModelForVector)this.table.getModel()).setColumnaEditable(32,true);
    this.table.repaint();  
  }              
}
