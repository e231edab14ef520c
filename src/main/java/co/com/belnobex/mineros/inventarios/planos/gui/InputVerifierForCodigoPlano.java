/*
 * Checks a plan code typed as group.subgroup.consecutive plus "part DE total" and, on a match,
 * fills the related form fields. validar matches the text against a pattern and splits it into
 * five numbers. It then looks up the group and the subgroup through the DlloConsGrupoPlanos
 * singleton and copies the last three numbers into locked fields. A failed step shows a dialog or
 * prints a stack trace and returns false.
 */
package co.com.belnobex.mineros.inventarios.planos.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsGrupoPlanos;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class InputVerifierForCodigoPlano extends InputVerifierForTextField {
	
	Logger logs = Logger.getLogger(InputVerifierForCodigoPlano.class);
	
	IntapTextfield jTFCodigoPlano = null;
	IntapTextfield jTFConsecutivo = null;
	IntapTextfield jTFParte = null;
	IntapTextfield jTFTotalpartes = null;
	IntapTextfield jTFCodgrupoplano = null;
	IntapTextfield jTFCodgrupoplanoDSC = null;
	IntapTextfield jTFCodsubgruplano = null;
	IntapTextfield jTFCodsubgruplanoDSC = null;
	
	
	/**
	 * Keeps references to the form's own fields, so validar writes straight into the live
	 * components.
	 */
	public InputVerifierForCodigoPlano(IntapTextfield codigoPlano, 
										IntapTextfield consecutivo, IntapTextfield parte, 
										IntapTextfield totalPartes, IntapTextfield grupoPlano, 
										IntapTextfield desGrupoPlano, IntapTextfield subGruPlano, 
										IntapTextfield desSubGruPlano) {		
		jTFCodigoPlano = codigoPlano;
		jTFConsecutivo = consecutivo;
		jTFParte = parte;
		jTFTotalpartes = totalPartes;
		jTFCodgrupoplano = grupoPlano;
		jTFCodgrupoplanoDSC = desGrupoPlano;
		jTFCodsubgruplano = subGruPlano;
		jTFCodsubgruplanoDSC = desSubGruPlano;		
	}

	public boolean validar(IntapTextfield texfield) { 
		boolean datosBien = true;
		
		// Accepts for example "3.12.45 2 DE 5": three dot-separated numbers, a space, the part, "
		// DE " and the total; anything else fails the match and shows the invalid-code dialog.
		Pattern sintaxis = Pattern.compile("^[0-9]+\\.[0-9]+\\.[0-9]+\\s[0-9]+\\sDE\\s[0-9]+$");
		if (texfield.getText().length() > 0) {
			Matcher verificar = sintaxis.matcher(texfield.getText());
			if (verificar.matches()) {
				// Partes: grupo, subgrupo, consecutivo, parte y total de partes
				String[] np = new String[5];
				// Turning " DE " and then the remaining space into dots gives "3.12.45.2.5", one
				// separator for the loop below.
				StringBuffer tmp = new StringBuffer(texfield.getText().replaceAll(" DE ", "."));			
				tmp = new StringBuffer(tmp.toString().replaceAll(" ", ".").trim());
				int posicion = 0;
				String valor = "";
				// Each dot closes the current number; for text matched with plain spaces there are
				// exactly four dots, so posicion ends at 4 within np.
				for (int i=0; i<tmp.length(); i++) {
					if (tmp.substring(i, i+1).equals(".")) {
						np[posicion] = valor;
						valor = "";
						posicion++;
					} else {
						valor += tmp.substring(i, i+1);
					}
				}
				// The last number has no trailing dot, so it is stored after the loop; for the
				// example np becomes {3, 12, 45, 2, 5}.
				np[posicion] = valor;
				try {
					// An empty first cell means no group row matched; otherwise columns 0 and 2
					// give the group code and description.
					String[][] datos = DlloConsGrupoPlanos.getInstance().matrizConsulta(DlloConsGrupoPlanos.getInstance().getSQL_CONSULTA_GrupoPlanos() + " AND CODIGOGRUPO = " + np[0]);
					if (!datos[0][0].toString().equals("")) {
						jTFCodgrupoplano.setText(datos[0][0]);
						jTFCodgrupoplanoDSC.setText(datos[0][2]);
					} else {
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Grupo del plano no válido.", "Código del plano", JOptionPane.INFORMATION_MESSAGE);
						return false;				
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
					return false;					
				} catch (SQLException e) {
					e.printStackTrace();
					return false;					
				}
				try {
					// Appends the group code just written to jTFCodgrupoplano, so this lookup must
					// stay after the group one; columns 0 and 3 give the subgroup code and
					// description.
					String[][] datos = DlloConsGrupoPlanos.getInstance().matrizConsulta(DlloConsGrupoPlanos.getInstance().getSQL_CONSULTA_SubGrupoPlanos() + jTFCodgrupoplano.getText() + " AND CODIGOSUBGRUPO = " + np[1]);
					if (!datos[0][0].toString().equals("")) {
						jTFCodsubgruplano.setText(datos[0][0]);
						jTFCodsubgruplanoDSC.setText(datos[0][3]);
					} else {
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Subgrupo del plano no válido.", "Código del plano", JOptionPane.INFORMATION_MESSAGE);
						return false;				
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
					return false;					
				} catch (SQLException e) {
					e.printStackTrace();
					return false;					
				}
				
				// Reached only when both lookups succeed; the derived values are locked so they
				// stay consistent with the typed code.
				jTFConsecutivo.setEnabled(false);
				jTFConsecutivo.setText(np[2]);
				jTFParte.setEnabled(false);
				jTFParte.setText(np[3]);
				jTFTotalpartes.setEnabled(false);
				jTFTotalpartes.setText(np[4]);
				
			} else {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Código del plano no válido.", "Código del plano", JOptionPane.INFORMATION_MESSAGE);
				datosBien = false;				
			}
		} else {
			// An empty code counts as valid: descriptions are cleared and the three derived fields
			// are emptied and unlocked for manual entry.
			jTFCodgrupoplanoDSC.setText("");
			jTFCodsubgruplanoDSC.setText("");										
			jTFConsecutivo.setEnabled(true);
			jTFConsecutivo.setText("");
			jTFParte.setEnabled(true);
			jTFParte.setText("");
			jTFTotalpartes.setEnabled(true);
			jTFTotalpartes.setText("");										
		}				
		
		return datosBien;
	}
		
}
