/*
 * Holds one numbered consideration line tied to an article code, as four String properties with
 * plain accessors.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

public class ConsideracionesArticuloTO implements Serializable {
   private String id;
   /**
    * numerolinea is text, so sorting lines by it compares characters: "10" orders before "2"
    * unless the caller parses it first.
    */
   private String numerolinea;
   private String consideracion;
   private String codigoarticulo;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setNumerolinea(String numerolinea) {
        this.numerolinea = numerolinea;
    }

    public String getNumerolinea() {
        return numerolinea;
    }

    public void setConsideracion(String consideracion) {
        this.consideracion = consideracion;
    }

    public String getConsideracion() {
        return consideracion;
    }

    public void setCodigoarticulo(String codigoarticulo) {
        this.codigoarticulo = codigoarticulo;
    }

    public String getCodigoarticulo() {
        return codigoarticulo;
    }
}
