package cat.gencat.ctti.canigo.plugin.module.core.exceptions;

import java.util.Arrays;

/**
 * Failure of a module operation. The message is the key of the failure, one of
 * AppResourcesConstants' names, followed by its arguments when there are any.
 */
public class ModuleException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new module exception.
     * 
     * @param cause
     *            the cause
     */
    public ModuleException(Throwable cause) {
        super(cause);
    }

    /**
     * Instantiates a new module exception.
     * 
     * @param key
     *            the key of the failure
     * @param cause
     *            the cause
     */
    public ModuleException(String key, Throwable cause) {
        super(key, cause);
    }

    /**
     * Instantiates a new module exception.
     * 
     * @param key
     *            the key of the failure
     * @param cause
     *            the cause
     * @param args
     *            the arguments of the failure, e.g. the file name
     */
    public ModuleException(String key, Throwable cause, Object[] args) {
        // Arrays.toString puts the arguments in brackets after the key: key "k" with args
        // {"a.txt"} gives "k [a.txt]". A null array gives "k null".
        super(key + " " + Arrays.toString(args), cause);
    }
}
