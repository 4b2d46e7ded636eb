package cat.gencat.ctti.canigo.plugin.maven.exceptions;

/**
 * Failure reading or writing a project's pom.xml.
 */
public class MavenException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new maven exception.
     * 
     * @param message
     *            the message
     * @param cause
     *            the cause
     */
    public MavenException(String message, Throwable cause) {
        // The cause is kept, so the reader's or writer's exception stays reachable through
        // getCause.
        super(message, cause);
    }
}
