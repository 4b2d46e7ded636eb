package cat.gencat.ctti.canigo.plugin.module.core.constants;

/**
 * The Class AppResourcesConstants is a constant class to define the
 * names of the resources.
 */
public final class AppResourcesConstants {

    /** Integration module. */
    public static final String MODULE_INTEGRATION_NAME = "module.integration.name";

    /** Operation module. */
    public static final String MODULE_OPERATION_NAME = "module.operation.name";

    /** Persistence module. */
    public static final String MODULE_PERSISTENCE_NAME = "module.persistence.name";

    /** Properties module. */
    public static final String MODULE_PROPERTIES_NAME = "module.properties.name";

    /** Security module. */
    public static final String MODULE_SECURITY_NAME = "module.security.name";

    /** Support module. */
    public static final String MODULE_SUPPORT_NAME = "module.support.name";
    
    /** Mobilitat module. */
    public static final String MODULE_MOBILITAT_NAME = "module.mobilitat.name"; 

    /** Antivirus Integration module. */
    public static final String MODULE_INTEGRATION_ANTIVIRUS_NAME = "module.integration.antivirus.name";

    /** Documentum Integration module. */
    public static final String MODULE_INTEGRATION_DOCUMENTUM_NAME = "module.integration.documentum.name";

    /** Enotum Integration module. */
    public static final String MODULE_INTEGRATION_ENOTUM_NAME = "module.integration.enotum.name";

    /** Dni Integration module. */
    public static final String MODULE_INTEGRATION_DNI_NAME = "module.integration.dni.name";

    /** Gecat Integration module. */
    public static final String MODULE_INTEGRATION_GECAT_NAME = "module.integration.gecat.name";

    /** Pica Integration module. */
    public static final String MODULE_INTEGRATION_PICA_NAME = "module.integration.pica.name";

    /** PSIS Integration module. */
    public static final String MODULE_INTEGRATION_PSIS_NAME = "module.integration.psis.name";

    /** SAP Integration module. */
    public static final String MODULE_INTEGRATION_SAP_NAME = "module.integration.sap.name";

    /** SARCAT Integration module. */
    public static final String MODULE_INTEGRATION_SARCAT_NAME = "module.integration.sarcat.name";

    /** ICC Integration module. */
    public static final String MODULE_INTEGRATION_ICC_NAME = "module.integration.icc.name";

    /** PSGD Integration module. */
    public static final String MODULE_INTEGRATION_PSGD_NAME = "module.integration.psgd.name";

    /** Tributs Integration module. */
    public static final String MODULE_INTEGRATION_TRIBUTS_NAME = "module.integration.tributs.name";

    /** Operation Instrumentation module. */
    public static final String MODULE_OPERATION_INSTRUMENTATION_NAME = "module.operation.instrumentation.name";

    /** Operation Logging module. */
    public static final String MODULE_OPERATION_LOGGING_NAME = "module.operation.logging.name";

    /** JPA Persistence module. */
    public static final String MODULE_PERSISTENCE_JPA_NAME = "module.persistence.jpa.name";

    /** MongoDB Persistence module. */
    public static final String MODULE_PERSISTENCE_MONGODB_NAME = "module.persistence.mongodb.name";

    /** Log4j Properties module. */
    public static final String MODULE_PROPERTIES_LOG4J_NAME = "module.properties.log4j.name";

    /** Properties Properties module. */
    public static final String MODULE_PROPERTIES_PROPS_NAME = "module.properties.props.name";

    /** Security Security module. */
    public static final String MODULE_SECURITY_SECURITY_NAME = "module.security.security.name";

    /** File upload Support module. */
    public static final String MODULE_SUPPORT_FILE_UPLOAD_NAME = "module.support.file.upload.name";

    /** Mail Support module. */
    public static final String MODULE_SUPPORT_MAIL_NAME = "module.support.mail.name";

    /** Merging Support module. */
    public static final String MODULE_SUPPORT_MERGING_NAME = "module.support.merging.name";

    /** Ole Support module. */
    public static final String MODULE_SUPPORT_OLE_NAME = "module.support.ole.name";

    /** SFTP Support module. */
    public static final String MODULE_SUPPORT_SFTP_NAME = "module.support.sftp.name";

    /** Validation Support module. */
    public static final String MODULE_SUPPORT_VALIDATION_NAME = "module.support.validation.name";
    
    /** Imatges Support module. */
    public static final String MODULE_SUPPORT_IMATGES_NAME = "module.support.imatges.name";
    
    /** Lopd Support module. */
    public static final String MODULE_SUPPORT_LOPD_NAME = "module.support.lopd.name";
    
    /** Pantalles Mobilitat module. */
    public static final String MODULE_MOBILITAT_PANTALLES_NAME = "module.mobilitat.pantalles.name";

    /**  Installation done. */
    public static final String MODULE_CORE_INSTALL_DONE = "module.core.install.done";
    
    /**  Installation error. */
    public static final String MODULE_CORE_INSTALL_ERROR = "module.core.install.error";
    
    /**  Delete error. */
    public static final String MODULE_CORE_DELETE_ERROR = "module.core.delete.error";
    
    /**  File exception. */
    public static final String MODULE_CORE_FILE_IO_EXCEPTION = "module.core.file.io.exception";
    
    /** The encoding produced an exception. */
    public static final String MODULE_CORE_UNSUPPORTED_ENCODING_EXCEPTION = "module.core.unsupported.encoding.exception";
    
    /** IO exception produced. */
    public static final String MODULE_CORE_IO_EXCEPTION = "module.core.io.exception";
    
    /** Properties IO exception produced. */
    public static final String MODULE_CORE_PROPERTIES_IO_EXCEPTION = "module.core.properties.io.exception";

    /**
     * Instantiates a new app resources constants.
     */
    private AppResourcesConstants() {
    }

}
