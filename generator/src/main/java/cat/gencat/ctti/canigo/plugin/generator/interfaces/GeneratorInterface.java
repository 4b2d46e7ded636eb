package cat.gencat.ctti.canigo.plugin.generator.interfaces;

/**
 * A text generator: returns the text of one file of the generated application.
 */
public interface GeneratorInterface {

    /**
     * Generate the text of the file.
     * 
     * @param args
     *            the arguments the generator reads, in the order it documents
     * @return the text of the file
     */
    String generate(Object... args);
}
