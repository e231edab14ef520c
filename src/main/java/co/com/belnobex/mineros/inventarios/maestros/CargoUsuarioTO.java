package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

/**
 * Position (cargo) held by a user, one row of GEPFCRGUSR joined with TUSUARIO as
 * DlloConsCargosPorUsuario reads it. All fields are Strings; a fresh instance has every value
 * null. idusuario is the numeric user ID (A.USUARIO) and usuario the login (B.LOGIN).
 */
public class CargoUsuarioTO implements Serializable {
    /**
     * Every field, id included, is a String, so IDs compare as text: "10" and "010" are different
     * values.
     */
    private String id;
    private String idusuario;
    private String usuario;
    /**
     * Two-letter code of the position (see CargosDescriptor), compared exactly by CargosHelper.
     */
    private String cargo;
    private String descripcion;
    private String observaciones;
    /**
     * 'ACT' or 'RET'; rows in 'RET' are left out by CargosHelper.
     */
    private String estado;
    private String usringresa;

    /**
     * Plain accessors with no checks store null, blank or padded values as given. A padded cargo
     * code therefore does not match CargosHelper's exact comparison.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIdusuario(String idusuario) {
        this.idusuario = idusuario;
    }

    public String getIdusuario() {
        return idusuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public String getCargo() {
        return cargo;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }

    public void setUsringresa(String usringresa) {
        this.usringresa = usringresa;
    }

    public String getUsringresa() {
        return usringresa;
    }
}
