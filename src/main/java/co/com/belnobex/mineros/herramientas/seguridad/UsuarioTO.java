/*
 * Serializable transfer object carrying one user's account data, including login, name, validity
 * dates, role and the audit fields for creation and update. It holds every value, dates included,
 * as a plain String and has no logic beyond getters and setters. No setter validates its input, so
 * any format or null is stored as given.
 */
package co.com.belnobex.mineros.herramientas.seguridad;

import java.io.Serializable;

public class UsuarioTO  implements Serializable{
    private String login;
    private String nombre;
    /**
     * The validity dates are text; nothing here parses them or checks that the start precedes the
     * end.
     */
    private String fechainicial;
    private String fechafinal;
    private String rol;
    private String descripcion;
    /**
     * The creation and update fields and the users who made them are kept only as strings, filled
     * by whoever builds the object.
     */
    private String creacion;
    private String actualizacion;
    private String usuariocreacion;
    private String usuarioactualizacion;
    /**
     * Kept as text, not as a number.
     */
    private String id;
    
    public void setLogin(String login){
        this.login = login;
    }
    
    public String getLogin(){
        return login;
    }
    
    public void setNombre(String nombre){
        this.nombre = nombre;
    }
    
    public String getNombre(){
        return nombre;
    }
    
    public void setFechainicial(String fechainicial){
        this.fechainicial = fechainicial;
    }
    
    public String getFechainicial(){
        return fechainicial;
    }
    
    public void setFechafinal(String fechafinal){
        this.fechafinal = fechafinal;
    }
    
    public String getFechafinal(){
        return fechafinal;
    }
    
    public void setRol(String rol){
        this.rol = rol;
    }
    
    public String getRol(){
        return rol;
    }
    
    public void setDescripcion(String descripcion){
        this.descripcion = descripcion;
    }
    
    public String getDescripcion(){
        return descripcion;
    }
    
    public void setCreacion(String creacion){
        this.creacion = creacion;
    }
    
    public String getCreacion(){
        return creacion;
    }
    
    public void setActualizacion(String actualizacion){
        this.actualizacion = actualizacion;
    }
    
    public String getActualizacion(){
        return actualizacion;
    }

    public void setUsuariocreacion(String usuariocreacion){
        this.usuariocreacion = usuariocreacion;
    }
    
    public String getUsuariocreacion(){
        return usuariocreacion;
    }
    
    public void setUsuarioactualizacion(String usuarioactualizacion){
        this.usuarioactualizacion = usuarioactualizacion;
    }
    
    public String getUsuarioactualizacion(){
        return usuarioactualizacion;
    }
    
    public void setId(String id){
        this.id = id;
    }
    
    public String getId(){
        return id;
    }

}
