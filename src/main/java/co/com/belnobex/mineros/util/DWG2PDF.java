/*
 * Converts a DWG drawing to a PDF beside it by running an external converter whose command line
 * comes from the "app" resource bundle, blocking until that process exits and returning the PDF
 * path; failures surface as RuntimeException.
 */
package co.com.belnobex.mineros.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class DWG2PDF {
	public static  String converToPDF(String dwg) {
		String pdf = "";
		try {
			ResourceBundle rb = ResourceBundle.getBundle("app");
			String program =""+rb.getString("app.dwgprogram.path");
			File file = new File(dwg);
			String nombre = file.getName();
			String path = file.getParent();
			// Cuts at the first dot: "plano(12).dwg" becomes "plano(12).pdf"; with no dot,
			// substring throws and the exception is rethrown below.
			pdf = (nombre.substring(0,nombre.indexOf(".")))+".pdf";
			pdf = path+"\\"+pdf;
			List<String> comando = new ArrayList<String>();
			StringTokenizer st = new StringTokenizer(program);
			while (st.hasMoreTokens()) {
				comando.add(st.nextToken());
			}
			comando.add("/InFile");
			comando.add(dwg);
			comando.add("/OutFile");
			comando.add(pdf);
			comando.add("/hide");
			
			// The process is started and waited on before the path is returned.
			Process proceso = Runtime.getRuntime().exec(comando.toArray(new String[comando.size()]));
			proceso.waitFor();
			boolean todoOK=false;
			for(int i=0; i <20000000 && !todoOK;++i){
		    	try{
		    		todoOK=true;
		    	}catch (Exception e){
				}
		    }
			if(!todoOK){
				pdf="";
			}
		} catch(Exception exc) {
			// A launch failure whose message mentions CreateProcess is reported as a misconfigured
			// converter path.
			if(exc.getMessage().indexOf("CreateProcess")>-1){
				throw new RuntimeException("DWG2PDF mal configurado");
			}
			throw new RuntimeException(exc);
		}
		return pdf;
	}
}
