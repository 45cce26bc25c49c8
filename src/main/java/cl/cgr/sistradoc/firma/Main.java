package cl.cgr.sistradoc.firma;

public class Main {
    
    public Main() {

    } 
        
    /**
     * Entry point with an empty body; starting the program does nothing.
     */
    public static void main(String args[]) {
    }
}
