/*
 * Boots an embedded Felix framework from felix.properties, lets AutoProcessor install and start
 * the bundles it lists, and checks that each of four factories is registered under OrmFactory,
 * ValueConverter and its own class name.
 */
package com.fentalix.preference.api.ontologies;

import static org.junit.Assert.assertNotNull;

import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;

import org.apache.felix.framework.FrameworkFactory;
import org.apache.felix.main.AutoProcessor;
import org.apache.felix.main.Main;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

import java.io.File;
import java.util.Map;

/**
 * Starts Felix with SCR and the packaged bundle from the README's felix.properties, as its start
 * command does, and looks each factory up in the service registry (job 1).
 */
public class FelixStartIT {

    @Test
    public void eachFactoryIsPublishedUnderItsThreeNames() throws Exception {
        // Main.loadConfigProperties reads its file from this system property, given as a URL.
        System.setProperty("felix.config.properties", new File("felix.properties").toURI().toString());
        Map<String, String> config = Main.loadConfigProperties();
        config.put(Constants.FRAMEWORK_STORAGE, "target/felix/it-cache");
        config.put("gosh.args", "--nointeractive");
        Framework framework = new FrameworkFactory().newFramework(config);
        // init comes before AutoProcessor so there is a bundle context to install bundles into
        // before start.
        framework.init();
        AutoProcessor.process(config, framework.getBundleContext());
        framework.start();
        try {
            for (Class<?> factory : new Class<?>[] { SettingFactory.class, ApplicationSettingFactory.class,
                    FormFieldFactory.class, PreferenceGroupFactory.class }) {
                // The objectClass filter means each name must be found on a registration that also
                // carries the factory's class name: four factories times three names, twelve
                // lookups.
                for (String service : new String[] { OrmFactory.class.getName(), ValueConverter.class.getName(),
                        factory.getName() }) {
                    assertNotNull(factory.getSimpleName() + " as " + service,
                            await(framework.getBundleContext(), service, "(objectClass=" + factory.getName() + ")"));
                }
            }
        } finally {
            framework.stop();
            framework.waitForStop(10000);
        }
    }

    private static ServiceReference<?>[] await(BundleContext context, String service, String filter) throws Exception {
        ServiceReference<?>[] found = null;
        // Components may register after start returns, so this polls up to 100 times, 100 ms apart
        // (about 10 seconds), and returns null when nothing appears.
        for (int tries = 0; found == null && tries < 100; tries++) {
            found = context.getAllServiceReferences(service, filter);
            if (found == null) {
                Thread.sleep(100);
            }
        }
        return found;
    }
}
