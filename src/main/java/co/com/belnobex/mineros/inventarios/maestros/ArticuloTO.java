package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

/**
* Objeto de Transferencia ArticuloTO.java para instanciar los datos correspondientes
*  a un articulo
*/
public class ArticuloTO implements Serializable 
{   
  // Identificador del articulo 
  private String id;
  
  /**
   * Every attribute is held as a String, including numeric ones such as unit values, quantities,
   * weight and volume; callers must parse and format them themselves.
   */
  private String codigoArticulo;
  
  private String descripcion;
  
  private String unidadMedida;
  
  private String claseArticulo;
  
  private String grupoArticulo;
  
  private String subGrupoArticulo;
  
  private String divisionResponsable;
  
  private String articuloCritico;
  
  private String reposicionOT;
  
  private String tipoPlanCuenta;
  
  private String cuentaContable;
  
  private String idCtaContable;
  
  /**
   * Unit value kept as text; no number format is checked on assignment.
   */
  private String valorUnitNormal;
  
  private String valorUnitConsignacion;
  
  private String codigoBarras;
  
  private String observaciones;
  
  private String reorden;
  
  private String especTecnicas;
  
  private String planos;
  
  private String estado;
  
  private String clasifCompras;
  
  private String unidadMedidaCompra;
  
  private String descripcionCompra;
  
  private String partidaArancelaria;
  
  /**
   * Held as text; this class does not restrict which flag values are accepted.
   */
  private String esLibredeAranceles;
  
  private String codigoIncomex;
  
  private String tipoMaterial;
  
  private String tiempoReposicion;
  
  /**
   * The reorder-related quantities below are strings with no checks among them, so a minimum above
   * the maximum is not rejected here.
   */
  private String puntoPedido;
  
  private String stockSeguridad;
  
  private String pedidoMaximo;
  
  private String pedidoMinimo;
  
  private String pedirMultiplos;
  
  private String cantidadReserva;
  
  /**
   * The name is used as it stands.
   */
  private String perteneceaM;
  
  private String norma;
  
  private String modelo;
  
  private String catalogo;
  
  private String numeroPartes;
  
  private String rastreabilidad;
  
  private String controlCalidadBagre;
  
  private String controlCalidadMedellin;
  
  private String descripcionAdicionalIngles;
  
  private String descripcionAdicionalEspanol;
  
  /**
   * Kept as a string; whether it is a path or other reference is decided by the code that fills
   * it.
   */
  private String foto;  
  
 // Peso del articulo 
  private String peso;
  
  // Volumen del articulo 
  private String volumen;
    
  // Indica si el articulo es Quimico
  private String quimico;
  
  /** Contructor vacio de la clase ArticuloTO
  */
  public ArticuloTO() 
  {
  }
  
  /** Metodo modificador de la variable id
    * @param id est variable contiene el valor del identificador 
    * del articulo 
  */
  public void setId( String id ) 
  {
    // Setters store the reference as given, with no trimming, validation or null check.
    this.id = id;
  }
  
  /** Metodo para obtener el valor de la variable id
    * @return La variable id
  */
  public String getId(  ) 
  {
    // Returns null until setId is called, as does every getter of a field never set.
    return this.id;
  }
  
  /**
  * Método encargado de modificar el contenido la variable codigoArticulo
  * @param codigoArticulo  contiene el valor del código del artículo
  */
  public void setCodigoArticulo( String codigoArticulo ) 
  {
    this.codigoArticulo = codigoArticulo;
  }
  
  /**
  * Método encargado de retornar el valor asignado a la variable codigoArticulo
  * @return Retorna el valor del identificador específico del artículo
  */
  public String getCodigoArticulo(  ) 
  {
    return this.codigoArticulo;
  }
  
  /** Metodo modificador de la variable Descripcion
  * @param descripcion est variable contiene el valor de descripcion del articulo
  */
  public void setDescripcion( String descripcion ) 
  {
    this.descripcion = descripcion;
  }
  
  /** Metodo para obtener el valor de la variable descripcion
    *@return La variable descripcion
    */
  public String getDescripcion(  ) 
  {
    return this.descripcion;
  }  
  
  /** Metodo modificador de la variable unidadMedida
    * @param unidadMedida est variable contiene el valor de la unidad de medida
  */
  public void setUnidadMedida( String unidadMedida ) 
  {
    this.unidadMedida = unidadMedida;
  }
  
  /** Metodo para obtener el valor de la variable unidadMedida
  *@return La variable unidadMedida
  */
  public String getUnidadMedida(  ) 
  {
    return this.unidadMedida;
  }
  
  /** Metodo modificador de la variable claseArticulo
    * @param claseArticulo est variable contiene el valor de la clase de articulo
  */
  public void setClaseArticulo( String claseArticulo ) 
  {
    this.claseArticulo = claseArticulo;
  }
  
  /** Metodo para obtener el valor de la variable clase articulo
  *@return La variable clase articulo
  */
  public String getClaseArticulo(  ) 
  {
    return this.claseArticulo;
  }
  
  /** Metodo modificador de la variable grupoArticulo
  * @param grupoArticulo est variable contiene el valor del grupo de articulo
  */
  public void setGrupoArticulo( String grupoArticulo ) 
  {
    this.grupoArticulo = grupoArticulo;
  }
  
  /** Metodo para obtener el valor de la variable grupo articulo
  *@return La variable grupo articulo
  */
  public String getGrupoArticulo(  ) 
  {
    return this.grupoArticulo;
  }
  
  /** Metodo modificador de la variable Sub Grupo de articulo
  * @param subGrupoArticulo est variable contiene el valor del SubGrupo de articulo
  */
  public void setSubGrupoArticulo( String subGrupoArticulo ) 
  {
    this.subGrupoArticulo = subGrupoArticulo;
  }
  
  /** Metodo para obtener el valor de la variable sub grupo articulo
  *@return La variable sub grupo articulo
  */
  public String getSubGrupoArticulo(  ) 
  {
    return this.subGrupoArticulo;
  }     
  
  /** Metodo modificador de la variable division responsable
  * @param divisionResponsable est variable contiene el valor del division responsable
  */
  public void setDivisionResponsable( String divisionResponsable ) 
  {
    this.divisionResponsable = divisionResponsable;
  }
  
  /** Metodo para obtener el valor de la variable division responsable
  *@return La variable divisionResponsable
  */
  public String getDivisionResponsable(  ) 
  {
    return this.divisionResponsable;
  }  
  
  /** Metodo modificador de la variable articulo critico
  * @param articuloCritico est variable contiene el valor de -articulo crítico)
  */
  public void setArticuloCritico( String articuloCritico ) 
  {
    this.articuloCritico = articuloCritico;
  }
  
  /** Metodo para obtener el valor de la variable articulo critico
  *@return La variable articuloCritico
  */
  public String getArticuloCritico(  ) 
  {
    return this.articuloCritico;
  }    
  
  /** Metodo modificador de la variable reposicionOT
  * @param reposicionOT est variable contiene el valor de la reposicion de OT
  */
  public void setReposicionOT( String reposicionOT ) 
  {
    this.reposicionOT = reposicionOT;
  }
  
  /** Metodo para obtener el valor de la variable reposicionOT
  *@return Retorna el valor de la variable Reposicion del articulo
  */
  public String getReposicionOT(  ) 
  {
    return this.reposicionOT;
  } 
        
  /** Metodo modificador de la variable tipoPlanCuenta
  * @param tipoPlanCuenta est variable contiene el valor del Tipo plan de cuenta del articulo
  */
  public void setTipoPlanCuenta( String tipoPlanCuenta ) 
  {
    this.tipoPlanCuenta = tipoPlanCuenta;
  }
  
  /** Metodo para obtener el valor de la variable tipoPlanCuenta
  *@return Retorna el valor de la variable tipoPlanCuenta
  */
  public String getTipoPlanCuenta(  ) 
  {
    return this.tipoPlanCuenta;
  }  
  
  /** Metodo modificador de la variable cuentaContable
  * @param cuentaContable est variable contiene el valor de la Cuenta contable del articulo
  */
  public void setCuentaContable( String cuentaContable ) 
  {
    this.cuentaContable = cuentaContable;
  }
  
  /** Metodo para obtener el valor de la variable cuentaContable
  *@return Retorna el valor de la variable cuentaContable
  */
  public String getCuentaContable(  ) 
  {
    return this.cuentaContable;
  } 
  
  /** Metodo modificador de la variable idCtaContable
  * @param idCtaContable est variable contiene el valor del Id cuenta contable del articulo
  */
  public void setIdCtaContable( String idCtaContable ) 
  {
    this.idCtaContable = idCtaContable;
  }
  
  /** Metodo para obtener el valor de la variable idCtaContable
  *@return Retorna el valor de la variable idCtaContable
  */
  public String getIdCtaContable(  ) 
  {
    return this.idCtaContable;
  }
        
  /** Metodo modificador de la variable ValorUnitNormal
  * @param valorUnitNormal est variable contiene el valor del ValorUnitNormal del articulo
  */
  public void setValorUnitNormal( String valorUnitNormal ) 
  {
    this.valorUnitNormal = valorUnitNormal;
  }
  
  /** Metodo para obtener el valor de la variable ValorUnitNormal
  *@return Retorna el valor de la variable ValorUnitNormal
  */
  public String getValorUnitNormal(  ) 
  {
    return this.valorUnitNormal;
  } 
  
  /** Metodo modificador de la variable ValorUnitConsignacion
  * @param valorUnitConsignacion est variable contiene el valor del ValorUnitConsignacion del articulo
  */
  public void setValorUnitConsignacion( String valorUnitConsignacion ) 
  {
    this.valorUnitConsignacion = valorUnitConsignacion;
  }
  
  /** Metodo para obtener el valor de la variable ValorUnitConsignacion
  *@return Retorna el valor de la variable ValorUnitConsignacion
  */
  public String getValorUnitConsignacion(  ) 
  {
    return this.valorUnitConsignacion;
  } 
  
  /** Metodo modificador de la variable CodigoBarras
  * @param codigoBarras est variable contiene el valor del CodigoBarras del articulo
  */
  public void setCodigoBarras( String codigoBarras ) 
  {
    this.codigoBarras = codigoBarras;
  }
  
  /** Metodo para obtener el valor de la variable CodigoBarras
  *@return Retorna el valor de la variable CodigoBarras
  */
  public String getCodigoBarras(  ) 
  {
    return this.codigoBarras;
  }  
  
  /** Metodo modificador de la variable Observaciones
  * @param observaciones est variable contiene el valor del Observaciones del articulo
  */
  public void setObservaciones( String observaciones ) 
  {
    this.observaciones = observaciones;
  }
  
  /** Metodo para obtener el valor de la variable Observaciones
  *@return Retorna el valor de la variable Observaciones
  */
  public String getObservaciones(  ) 
  {
    return this.observaciones;
  } 
  
  /** Metodo modificador de la variable reorden
  * @param reorden est variable contiene el valor del reorden del articulo
  */
  public void setReorden( String reorden ) 
  {
    this.reorden = reorden;
  }
  
  /** Metodo para obtener el valor de la variable reorden
  *@return Retorna el valor de la variable reorden
  */
  public String getReorden(  ) 
  {
    return this.reorden;
  } 
  
  /** Metodo modificador de la variable especTecnicas
  * @param especTecnicas est variable contiene el valor del Especificaciones tecnicas del articulo
  */
  public void setEspecTecnicas( String especTecnicas ) 
  {
    this.especTecnicas = especTecnicas;
  }
  
  /** Metodo para obtener el valor de la variable especTecnicas
  *@return Retorna el valor de la variable especTecnicas
  */
  public String getEspecTecnicas(  ) 
  {
    return this.especTecnicas;
  }          
  
  /** Metodo modificador de la variable planos
  * @param planos est variable contiene el valor del planos del articulo
  */
  public void setPlanos( String planos ) 
  {
    this.planos = planos;
  }
  
  /** Metodo para obtener el valor de la variable planos
  *@return Retorna el valor de la variable planos
  */
  public String getPlanos(  ) 
  {
    return this.planos;
  } 
  
  /** Metodo modificador de la variable estado
  * @param estado est variable contiene el valor del estado del articulo
  */
  public void setEstado( String estado ) 
  {
    this.estado = estado;
  }
  
  /** Metodo para obtener el valor de la variable estado
  *@return Retorna el valor de la variable estado
  */
  public String getEstado(  ) 
  {
    return this.estado;
  }   
  
  /** Metodo modificador de la variable clasifCompras
  * @param clasifCompras est variable contiene el valor del clasifCompras del articulo
  */
  public void setClasifCompras( String clasifCompras ) 
  {
    this.clasifCompras = clasifCompras;
  }
  
  /** Metodo para obtener el valor de la variable clasifCompras
  *@return Retorna el valor de la variable clasifCompras
  */
  public String getClasifCompras(  ) 
  {
    return this.clasifCompras;
  }  
  
  /** Metodo modificador de la variable unidadMedidaCompra
  * @param unidadMedidaCompra est variable contiene el valor del unidadMedidaCompra del articulo
  */
  public void setUnidadMedidaCompra( String unidadMedidaCompra ) 
  {
    this.unidadMedidaCompra = unidadMedidaCompra;
  }
  
  /** Metodo para obtener el valor de la variable unidadMedidaCompra
  *@return Retorna el valor de la variable unidadMedidaCompra
  */
  public String getUnidadMedidaCompra(  ) 
  {
    return this.unidadMedidaCompra;
  }  
  
  /** Metodo modificador de la variable DescripcionCompra
  * @param descripcionCompra est variable contiene el valor de la DescripcionCompra del articulo
  */
  public void setDescripcionCompra( String descripcionCompra ) 
  {
    this.descripcionCompra = descripcionCompra;
  }
  
  /** Metodo para obtener el valor de la variable DescripcionCompra
  *@return Retorna el valor de la variable DescripcionCompra
  */
  public String getDescripcionCompra(  ) 
  {
    return this.descripcionCompra;
  }  
  
  /** Metodo modificador de la variable PartidaArancelaria
  * @param partidaArancelaria est variable contiene el valor del PartidaArancelaria del articulo
  */
  public void setPartidaArancelaria( String partidaArancelaria ) 
  {
    this.partidaArancelaria = partidaArancelaria;
  }
  
  /** Metodo para obtener el valor de la variable PartidaArancelaria
  *@return Retorna el valor de la variable PartidaArancelaria
  */
  public String getPartidaArancelaria(  ) 
  {
    return this.partidaArancelaria;
  } 
  
  /** Metodo modificador de la variable Libre de arancel
  * @param esLibredeAranceles est variable contiene el valor del Libre de arancel del articulo
  */
  public void setEsLibredeAranceles( String esLibredeAranceles ) 
  {
    this.esLibredeAranceles = esLibredeAranceles;
  }
  
  /** Metodo para obtener el valor de la variable Libre de arancel
  *@return Retorna el valor de la variable Libre de arancel
  */
  public String getEsLibredeAranceles(  ) 
  {
    return this.esLibredeAranceles;
  } 
    
  /** Metodo modificador de la variable codigoIncomex
  * @param codigoIncomex est variable contiene el valor del codigoIncomex del articulo
  */
  public void setCodigoIncomex( String codigoIncomex ) 
  {
    this.codigoIncomex = codigoIncomex;
  }
  
  /** Metodo para obtener el valor de la variable codigoIncomex
  *@return Retorna el valor de la variable codigoIncomex
  */
  public String getCodigoIncomex(  ) 
  {
    return this.codigoIncomex;
  } 
      
  /** Metodo modificador de la variable tipoMaterial
  * @param tipoMaterial est variable contiene el valor del tipoMaterial del articulo
  */
  public void setTipoMaterial( String tipoMaterial ) 
  {
    this.tipoMaterial = tipoMaterial;
  }
  
  /** Metodo para obtener el valor de la variable tipoMaterial
  *@return Retorna el valor de la variable tipoMaterial
  */
  public String getTipoMaterial(  ) 
  {
    return this.tipoMaterial;
  }  
  
  /** Metodo modificador de la variable tiempoReposicion
  * @param tiempoReposicion est variable contiene el valor del tiempoReposicion del articulo
  */
  public void setTiempoReposicion( String tiempoReposicion ) 
  {
    this.tiempoReposicion = tiempoReposicion;
  }
  
  /** Metodo para obtener el valor de la variable tiempoReposicion
  *@return Retorna el valor de la variable tiempoReposicion
  */
  public String getTiempoReposicion(  ) 
  {
    return this.tiempoReposicion;
  } 
  
  /** Metodo modificador de la variable puntoPedido
  * @param puntoPedido est variable contiene el valor del puntoPedido del articulo
  */
  public void setPuntoPedido( String puntoPedido ) 
  {
    this.puntoPedido = puntoPedido;
  }
  
  /** Metodo para obtener el valor de la variable puntoPedido
  *@return Retorna el valor de la variable puntoPedido
  */
  public String getPuntoPedido(  ) 
  {
    return this.puntoPedido;
  } 
       
  /** Metodo modificador de la variable stockSeguridad
  * @param stockSeguridad est variable contiene el valor del stockSeguridad del articulo
  */
  public void setStockSeguridad( String stockSeguridad ) 
  {
    this.stockSeguridad = stockSeguridad;
  }
  
  /** Metodo para obtener el valor de la variable stockSeguridad
  *@return Retorna el valor de la variable stockSeguridad
  */
  public String getStockSeguridad(  ) 
  {
    return this.stockSeguridad;
  } 
   
  /** Metodo modificador de la variable pedidoMaximo
  * @param pedidoMaximo est variable contiene el valor del pedidoMaximo del articulo
  */
  public void setPedidoMaximo( String pedidoMaximo ) 
  {
    this.pedidoMaximo = pedidoMaximo;
  }
  
  /** Metodo para obtener el valor de la variable pedidoMaximo
  *@return Retorna el valor de la variable pedidoMaximo
  */
  public String getPedidoMaximo(  ) 
  {
    return this.pedidoMaximo;
  } 
   
  /** Metodo modificador de la variable pedidoMinimo
  * @param pedidoMinimo est variable contiene el valor del pedidoMinimo del articulo
  */
  public void setPedidoMinimo( String pedidoMinimo ) 
  {
    this.pedidoMinimo = pedidoMinimo;
  }
  
  /** Metodo para obtener el valor de la variable pedidoMinimo
  *@return Retorna el valor de la variable pedidoMinimo
  */
  public String getPedidoMinimo(  ) 
  {
    return this.pedidoMinimo;
  } 
       
  /** Metodo modificador de la variable pedirMultiplos
  * @param pedirMultiplos est variable contiene el valor del pedirMultiplos del articulo
  */
  public void setPedirMultiplos( String pedirMultiplos ) 
  {
    this.pedirMultiplos = pedirMultiplos;
  }
  
  /** Metodo para obtener el valor de la variable pedirMultiplos
  *@return Retorna el valor de la variable pedirMultiplos
  */
  public String getPedirMultiplos(  ) 
  {
    return this.pedirMultiplos;
  }       
            
  /** Metodo modificador de la variable cantidadReserva
  * @param cantidadReserva est variable contiene el valor del cantidadReserva del articulo
  */
  public void setCantidadReserva( String cantidadReserva ) 
  {
    this.cantidadReserva = cantidadReserva;
  }
  
  /** Metodo para obtener el valor de la variable cantidadReserva
  *@return Retorna el valor de la variable cantidadReserva
  */
  public String getCantidadReserva(  ) 
  {
    return this.cantidadReserva;
  } 
      
  /** Metodo modificador de la variable perteneceaM
  * @param perteneceaM est variable contiene el valor del perteneceaM del articulo
  */
  public void setPerteneceaM( String perteneceaM ) 
  {
    this.perteneceaM = perteneceaM;
  }
  
  /** Metodo para obtener el valor de la variable perteneceaM
  *@return Retorna el valor de la variable perteneceaM
  */
  public String getPerteneceaM(  ) 
  {
    return this.perteneceaM;
  } 
  
  /** Metodo modificador de la variable norma
  * @param norma est variable contiene el valor del norma del articulo
  */
  public void setNorma( String norma ) 
  {
    this.norma = norma;
  }
  
  /** Metodo para obtener el valor de la variable norma
  *@return Retorna el valor de la variable norma
  */
  public String getNorma(  ) 
  {
    return this.norma;
  }     
    
  /** Metodo modificador de la variable modelo
  * @param modelo est variable contiene el valor del modelo del articulo
  */
  public void setModelo( String modelo ) 
  {
    this.modelo = modelo;
  }
  
  /** Metodo para obtener el valor de la variable modelo
  *@return Retorna el valor de la variable modelo
  */
  public String getModelo(  ) 
  {
    return this.modelo;
  }  
    
  /** Metodo modificador de la variable catalogo
  * @param catalogo est variable contiene el valor del catalogo del articulo
  */
  public void setCatalogo( String catalogo ) 
  {
    this.catalogo = catalogo;
  }
  
  /** Metodo para obtener el valor de la variable catalogo
  *@return Retorna el valor de la variable catalogo
  */
  public String getCatalogo(  ) 
  {
    return this.catalogo;
  }  
  
  /** Metodo modificador de la variable NumeroPartes
  * @param numeroPartes est variable contiene el valor del NumeroPartes del articulo
  */
  public void setNumeroPartes( String numeroPartes ) 
  {
    this.numeroPartes = numeroPartes;
  }
  
  /** Metodo para obtener el valor de la variable NumeroPartes
  *@return Retorna el valor de la variable NumeroPartes
  */
  public String getNumeroPartes(  ) 
  {
    return this.numeroPartes;
  }        
  
  /** Metodo modificador de la variable rastreabilidad
  * @param rastreabilidad est variable contiene el valor del rastreabilidad del articulo
  */
  public void setRastreabilidad( String rastreabilidad ) 
  {
    this.rastreabilidad = rastreabilidad;
  }
  
  /** Metodo para obtener el valor de la variable rastreabilidad
  *@return Retorna el valor de la variable rastreabilidad
  */
  public String getRastreabilidad(  ) 
  {
    return this.rastreabilidad;
  }       
  
  /** Metodo modificador de la variable ControlCalidadBagre
  * @param controlCalidadBagre est variable contiene el ControlCalidadBagre del articulo
  */
  public void setControlCalidadBagre( String controlCalidadBagre ) 
  {
    this.controlCalidadBagre = controlCalidadBagre;
  }
  
  /** Metodo para obtener el valor de la variable ControlCalidadBagre
  *@return Retorna el valor de la variable ControlCalidadBagre
  */
  public String getControlCalidadBagre(  ) 
  {
    return this.controlCalidadBagre;
  }       
    
  /** Metodo modificador de la variable controlCalidadMedellin
  * @param controlCalidadMedellin est variable contiene el valor del controlCalidadMedellin del articulo
  */
  public void setControlCalidadMedellin( String controlCalidadMedellin ) 
  {
    this.controlCalidadMedellin = controlCalidadMedellin;
  }
  
  /** Metodo para obtener el valor de la variable controlCalidadMedellin
  *@return Retorna el valor de la variable controlCalidadMedellin
  */
  public String getControlCalidadMedellin(  ) 
  {
    return this.controlCalidadMedellin;
  }    
  
  /** Metodo modificador de la variable DescripcionAdicionalIngles
  * @param descripcionAdicionalIngles est variable contiene el DescripcionAdicionalIngles del articulo
  */
  public void setDescripcionAdicionalIngles( String descripcionAdicionalIngles ) 
  {
    this.descripcionAdicionalIngles = descripcionAdicionalIngles;
  }
  
  /** Metodo para obtener el valor de la variable DescripcionAdicionalIngles
  *@return Retorna el valor de la variable DescripcionAdicionalIngles
  */
  public String getDescripcionAdicionalIngles(  ) 
  {
    return this.descripcionAdicionalIngles;
  }   
  
  /** Metodo modificador de la variable descripcionAdicionalEspanol
  * @param descripcionAdicionalEspanol est variable contiene el valor del descripcionAdicionalEspanol del articulo
  */
  public void setDescripcionAdicionalEspanol( String descripcionAdicionalEspanol ) 
  {
    this.descripcionAdicionalEspanol = descripcionAdicionalEspanol;
  }
  
  /** Metodo para obtener el valor de la variable descripcionAdicionalEspanol
  *@return Retorna el valor de la variable descripcionAdicionalEspanol
  */
  public String getDescripcionAdicionalEspanol(  ) 
  {
    return this.descripcionAdicionalEspanol;
  }   
  
  /** Metodo modificador de la variable foto
  * @param foto est variable contiene el valor del foto del articulo
  */
  public void setFoto( String foto ) 
  {
    this.foto = foto;
  }
  
  /** Metodo para obtener el valor de la variable foto
  *@return Retorna el valor de la variable foto
  */
  public String getFoto(  ) 
  {
    return this.foto;
  }        
  
  /**
   * Weight as text; null until setPeso is called.
   */
  public String getPeso() 
  {
	  return this.peso;
  }
  
  /**
   * Volume as text; null until setVolumen is called.
   */
  public String getVolumen()
  {  
	  return this.volumen;    		  
  }
  
  /**
   * Stored as given, without checking that it is numeric.
   */
  public void setPeso( String peso )
  {
	  this.peso = peso;
  }
  
  /**
   * Stored as given, without checking that it is numeric.
   */
  public void setVolumen( String volumen )
  {
	  this.volumen = volumen;    		  
  }
  
  /**
   * Flag for chemical articles, kept as text; null until set.
   */
  public String getQuimico() 
  {
	  return this.quimico;
  }
  
  /**
   * Any string is accepted; this class defines no allowed values.
   */
  public void setQuimico( String quimico )
  {
	  this.quimico = quimico;
  }
}
