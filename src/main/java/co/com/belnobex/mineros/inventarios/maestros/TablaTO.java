/*
 * Groups thirteen string values in a mutable, serializable bean; every setter only assigns its
 * field and every getter only returns it. Values that might act as yes/no settings, such as
 * backup, depurar, restaurar and the audit fields, are still held as String, so null, empty and
 * any other text stay distinct and are interpreted only by the callers.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import java.io.Serializable;

/**
 * Bean property names come from the accessor names, so tools that use reflection see properties
 * such as critdepur and librestaura exactly as spelled; renaming an accessor renames the property
 * for them.
 */
public class TablaTO implements Serializable
{
    private String tabla;
    private String biblioteca;
    private String backup;
    /**
     * depurar and critdepur are independent fields; setting one never fills or clears the other.
     */
    private String depurar;
    private String critdepur;
    private String restaurar;
    private String librestaura;
    /**
     * auditoria, tabauditoria, libauditoria and the three audit fields below are each set
     * separately; the bean keeps no rule tying their values together.
     */
    private String auditoria;
    private String tabauditoria;
    private String libauditoria;
    private String auditingreso;
    private String auditmodificacion;
    private String auditeliminacion;
    /**
     * Does nothing, so each of the thirteen fields is null until set.
     */
    public TablaTO()
    {
    }
    public void setTabla(String tabla)
    {
        this.tabla = tabla;
    }
    public String getTabla()
    {
        return tabla;
    }
    public void setBiblioteca(String biblioteca)
    {
        this.biblioteca = biblioteca;
    }
    public String getBiblioteca()
    {
        return biblioteca;
    }
    public void setBackup(String backup)
    {
        this.backup = backup;
    }
    public String getBackup()
    {
        return backup;
    }
    public void setDepurar(String depurar)
    {
        this.depurar = depurar;
    }
    public String getDepurar()
    {
        return depurar;
    }
    public void setCritdepur(String critdepur)
    {
        this.critdepur = critdepur;
    }
    public String getCritdepur()
    {
        return critdepur;
    }
    public void setRestaurar(String restaurar)
    {
        this.restaurar = restaurar;
    }
    public String getRestaurar()
    {
        return restaurar;
    }
    public void setLibrestaura(String librestaura)
    {
        this.librestaura = librestaura;
    }
    public String getLibrestaura()
    {
        return librestaura;
    }
    public void setAuditoria(String auditoria)
    {
        this.auditoria = auditoria;
    }
    public String getAuditoria()
    {
        return auditoria;
    }
    public void setTabauditoria(String tabauditoria)
    {
        this.tabauditoria = tabauditoria;
    }
    public String getTabauditoria()
    {
        return tabauditoria;
    }
    public void setLibauditoria(String libauditoria)
    {
        this.libauditoria = libauditoria;
    }
    public String getLibauditoria()
    {
        return libauditoria;
    }
    public void setAuditingreso(String auditingreso)
    {
        this.auditingreso = auditingreso;
    }
    public String getAuditingreso()
    {
        return auditingreso;
    }
    public void setAuditmodificacion(String auditmodificacion)
    {
        this.auditmodificacion = auditmodificacion;
    }
    public String getAuditmodificacion()
    {
        return auditmodificacion;
    }
    public void setAuditeliminacion(String auditeliminacion)
    {
        this.auditeliminacion = auditeliminacion;
    }
    public String getAuditeliminacion()
    {
        return auditeliminacion;
    }
}
