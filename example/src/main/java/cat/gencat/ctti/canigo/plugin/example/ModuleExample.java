/*
 * Builds three module templates for one project folder, gives each the values it needs, then
 * installs all three or deletes all three. The JPA template is built before the instrumentation
 * template because the instrumentation template's modules list holds the JPA module's name. Both
 * branches walk the same list, so install and delete handle the modules in the same order:
 * application, JPA, instrumentation.
 */
package cat.gencat.ctti.canigo.plugin.example;

import cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate;
import cat.gencat.ctti.canigo.plugin.module.modules.operation.InstrumentationXmlGeneratorTemplate;
import cat.gencat.ctti.canigo.plugin.module.modules.persistence.JpaPropertiesGeneratorTemplate;
import cat.gencat.ctti.canigo.plugin.module.modules.properties.ApplicationPropertiesGeneratorTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Does the plug-in's part on a Maven project: installs the Application
 * properties, JPA (H2) and Instrumentation modules, or deletes them.
 * <p>
 * Arguments: the folder of the project, then "delete" to delete the modules.
 */
public final class ModuleExample {

    /**
     * The class only holds main, so it is never instantiated.
     */
    private ModuleExample() {
    }

    public static void main(String[] args) throws Exception {
        // The project folder is required: with no arguments this throws
        // ArrayIndexOutOfBoundsException before any template is built.
        String project = args[0];

        ApplicationPropertiesGeneratorTemplate application = new ApplicationPropertiesGeneratorTemplate(project);
        application.addProperty(ApplicationPropertiesGeneratorTemplate.APPLICATION_ID, "exemple");
        application.addProperty(ApplicationPropertiesGeneratorTemplate.APPLICATION_VERSION, "1.0.0");
        application.addProperty(ApplicationPropertiesGeneratorTemplate.APPLICATION_DEFAULT_LANGUAGE, "ca_ES");

        JpaPropertiesGeneratorTemplate jpa = new JpaPropertiesGeneratorTemplate(project);
        jpa.addProperty(JpaPropertiesGeneratorTemplate.DATABASE, "H2");
        jpa.addProperty(JpaPropertiesGeneratorTemplate.DIALECT, "org.hibernate.dialect.H2Dialect");
        jpa.addProperty(JpaPropertiesGeneratorTemplate.IS_H2, Boolean.TRUE);
        jpa.addProperty(JpaPropertiesGeneratorTemplate.IS_JNDI, Boolean.FALSE);
        jpa.addProperty(JpaPropertiesGeneratorTemplate.DRIVER_CLASS, "org.h2.Driver");

        InstrumentationXmlGeneratorTemplate instrumentation = new InstrumentationXmlGeneratorTemplate(project);
        // The list holds one entry, the JPA module's name. Wrapping it in an ArrayList gives a
        // resizable list instead of the fixed-size view that Arrays.asList returns.
        instrumentation.addProperty(InstrumentationXmlGeneratorTemplate.MODULES_NAME_LIST,
                new ArrayList<String>(Arrays.asList(jpa.getModuleName())));

        // The type witness makes the element type AbstractModuleTemplate, the type both loops
        // declare.
        List<AbstractModuleTemplate> modules = Arrays.<AbstractModuleTemplate> asList(application, jpa, instrumentation);
        // Only the exact lower-case word "delete" as the second argument deletes. Any other second
        // argument, or none, installs.
        if (args.length > 1 && "delete".equals(args[1])) {
            for (AbstractModuleTemplate module : modules) {
                // If a delete throws, main stops and the modules later in the list are left as
                // they were.
                module.delete();
                System.out.println("Deleted " + module.getModuleName());
            }
        } else {
            for (AbstractModuleTemplate module : modules) {
                // The map has a String key and a Boolean value for each entry, and its toString
                // form is printed. A failing install propagates out of main and skips the
                // remaining modules.
                Map<String, Boolean> files = module.install();
                System.out.println("Installed " + module.getModuleName() + ": " + files);
            }
        }
    }
}
