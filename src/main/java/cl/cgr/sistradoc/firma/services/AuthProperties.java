/*
 * Mutable holder for whether authentication is required and for a login form path, defaulting to
 * false and an empty string. Both fields are package-private, so classes in this package can read
 * or change them without the accessors.
 */
package cl.cgr.sistradoc.firma.services;

public class AuthProperties {

    boolean requiereAuth = false;
    String rutaLoginForm = "";

    public AuthProperties() {
        this.requiereAuth = false;
        this.rutaLoginForm = "";
    }


    public void setRequiereAuth(boolean requiereAuth){
		this.requiereAuth = requiereAuth;
	}

    public boolean getRequiereAuth(){
        return requiereAuth;
    }

    public String getRutaLoginForm(){
        return rutaLoginForm;
    }

    public void setRutaLoginForm(String rutaLoginForm){
        this.rutaLoginForm = rutaLoginForm;
    }
	
}
