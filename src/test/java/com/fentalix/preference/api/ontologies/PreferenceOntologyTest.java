/*
 * Unit tests that build the four factories and their Impl classes directly over one in-memory
 * model, with the services injected through setters before each test. They check type lookup, type
 * IRIs, constructors, and the set, replace, read, add, remove and clear paths of Setting's values,
 * including the OrmException for values of the wrong kind.
 */
package com.fentalix.preference.api.ontologies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fentalix.rdf.api.IRI;
import com.fentalix.rdf.api.Literal;
import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.ValueFactory;
import com.fentalix.rdf.api.impl.ModelFactoryImpl;
import com.fentalix.rdf.api.impl.ValueFactoryImpl;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ValueConverterRegistryImpl;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Jobs 2 to 6 through the factories and Impl classes, wired by their setters as SCR wires them.
 */
public class PreferenceOntologyTest {

    /**
     * JUnit creates a new instance for each test method, so these fields, the model among them,
     * start fresh and empty in every test.
     */
    private final ModelFactoryImpl modelFactory = new ModelFactoryImpl();
    private final ValueFactory vf = new ValueFactoryImpl();
    private final ValueConverterRegistry registry = new ValueConverterRegistryImpl();
    private final SettingFactory settingFactory = new SettingFactory();
    private final ApplicationSettingFactory applicationSettingFactory = new ApplicationSettingFactory();
    private final FormFieldFactory formFieldFactory = new FormFieldFactory();
    private final PreferenceGroupFactory preferenceGroupFactory = new PreferenceGroupFactory();
    private final Model model = modelFactory.createModel();
    /**
     * Every Setting under test is built on this IRI, so all objects in one test read and write the
     * same statements.
     */
    private final IRI subject = vf.createIRI("urn:subject");

    @Before
    public void wireAsScrDoes() {
        // Each factory gets the same three services, one shared instance of each.
        settingFactory.setModelFactory(modelFactory);
        settingFactory.setValueFactory(vf);
        settingFactory.setValueConverterRegistry(registry);
        applicationSettingFactory.setModelFactory(modelFactory);
        applicationSettingFactory.setValueFactory(vf);
        applicationSettingFactory.setValueConverterRegistry(registry);
        formFieldFactory.setModelFactory(modelFactory);
        formFieldFactory.setValueFactory(vf);
        formFieldFactory.setValueConverterRegistry(registry);
        preferenceGroupFactory.setModelFactory(modelFactory);
        preferenceGroupFactory.setValueFactory(vf);
        preferenceGroupFactory.setValueConverterRegistry(registry);
    }

    @Test
    public void getExistingFindsOnlyResourcesOfExactlyTheFactorysType() {
        List<OrmFactory<?>> factories = Arrays.asList(settingFactory, applicationSettingFactory, formFieldFactory,
                preferenceGroupFactory);
        List<String> types = Arrays.asList(Setting.TYPE, ApplicationSetting.TYPE, FormField.TYPE, PreferenceGroup.TYPE);
        IRI rdfType = vf.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
        for (String type : types) {
            // Each type gets one resource named "urn:" plus its type IRI, typed with that single
            // rdf:type triple.
            model.add(vf.createIRI("urn:" + type), rdfType, vf.createIRI(type));
        }
        for (int f = 0; f < factories.size(); f++) {
            for (String type : types) {
                IRI resource = vf.createIRI("urn:" + type);
                Optional<? extends Thing> found = factories.get(f).getExisting(resource, model, vf, registry);
                // Sixteen lookups, four factories by four resources; only the factory's own type
                // is found. The Setting factory does not find the ApplicationSetting resource even
                // though Setting is among its parents, because the model holds only that
                // resource's own type triple.
                assertEquals(types.get(f) + " finds " + type, types.get(f).equals(type), found.isPresent());
                if (found.isPresent()) {
                    assertEquals(resource, found.get().getResource());
                    // The found object works on the very model passed in, not a copy.
                    assertSame(model, found.get().getModel());
                }
            }
        }
    }

    @Test
    public void typeIrisAreTheInterfacesTypesAndParents() {
        IRI owlThing = vf.createIRI("http://www.w3.org/2002/07/owl#Thing");
        assertEquals(vf.createIRI(Setting.TYPE), settingFactory.getTypeIRI());
        assertEquals(vf.createIRI(ApplicationSetting.TYPE), applicationSettingFactory.getTypeIRI());
        assertEquals(vf.createIRI(FormField.TYPE), formFieldFactory.getTypeIRI());
        assertEquals(vf.createIRI(PreferenceGroup.TYPE), preferenceGroupFactory.getTypeIRI());
        assertEquals(Collections.singleton(owlThing), settingFactory.getParentTypeIRIs());
        // ApplicationSetting alone has two parents, owl:Thing and Setting; the others have
        // owl:Thing only.
        assertEquals(new HashSet<>(Arrays.asList(owlThing, vf.createIRI(Setting.TYPE))),
                applicationSettingFactory.getParentTypeIRIs());
        assertEquals(Collections.singleton(owlThing), formFieldFactory.getParentTypeIRIs());
        assertEquals(Collections.singleton(owlThing), preferenceGroupFactory.getParentTypeIRIs());
    }

    @Test
    public void constructorsBindTheObjectToTheResourceInTheGivenModel() {
        // Each class is built once from the string and once from the IRI; both must give the same
        // resource and keep the given model.
        for (Thing thing : new Thing[] { new SettingImpl("urn:subject", model, vf, registry),
                new SettingImpl(subject, model, vf, registry),
                new ApplicationSettingImpl("urn:subject", model, vf, registry),
                new ApplicationSettingImpl(subject, model, vf, registry),
                new FormFieldImpl("urn:subject", model, vf, registry), new FormFieldImpl(subject, model, vf, registry),
                new PreferenceGroupImpl("urn:subject", model, vf, registry),
                new PreferenceGroupImpl(subject, model, vf, registry) }) {
            assertEquals(subject, thing.getResource());
            assertSame(model, thing.getModel());
        }
    }

    @Test
    public void dataValueIsSetReplacedReadByAnotherObjectAndCleared() {
        // Both objects share subject and model; clearing at the end of each pass lets the second
        // pass start from an empty value again.
        for (Setting setting : settings()) {
            assertEquals(Optional.empty(), setting.getHasDataValue());
            setting.setHasDataValue(vf.createLiteral("first"));
            setting.setHasDataValue(vf.createLiteral("second"));
            // A new object over the same model reads the value, showing it lives in the model and
            // not in the object.
            assertEquals(Optional.of(vf.createLiteral("second")),
                    new SettingImpl(subject, model, vf, registry).getHasDataValue());
            // After two sets exactly one statement remains, so set replaces.
            assertEquals(1, model.filter(subject, vf.createIRI(Setting.hasDataValue_IRI), null).size());
            assertTrue(setting.clearHasDataValue());
            // The second clear finds nothing to remove and so returns false.
            assertFalse(setting.clearHasDataValue());
            assertEquals(Optional.empty(), setting.getHasDataValue());
        }
    }

    @Test
    public void objectValuesAreAddedListedReplacedAndRemoved() {
        Thing first = new FormFieldImpl("urn:first", model, vf, registry);
        Thing second = new PreferenceGroupImpl("urn:second", model, vf, registry);
        for (Setting setting : settings()) {
            // Two kinds of Thing, a FormFieldImpl and a PreferenceGroupImpl, are added; adding
            // first again leaves the model unchanged and returns false.
            assertTrue(setting.addHasObjectValue(first));
            assertFalse(setting.addHasObjectValue(first));
            assertTrue(setting.addHasObjectValue(second));
            Set<Resource> both = new HashSet<>(Arrays.asList(first.getResource(), second.getResource()));
            assertEquals(both, setting.getHasObjectValue_resource());
            // The Thing view is compared through resources, so it must give the same two resources
            // as the Resource view.
            assertEquals(both, setting.getHasObjectValue().stream().map(Thing::getResource).collect(Collectors.toSet()));
            assertTrue(setting.removeHasObjectValue(first));
            assertFalse(setting.removeHasObjectValue(first));
            // Setting replaces what remains, second, with first alone.
            setting.setHasObjectValue(Collections.singleton(first));
            assertEquals(Collections.singleton(first.getResource()), setting.getHasObjectValue_resource());
            // Clearing leaves nothing, so the next pass can add first again and get true.
            assertTrue(setting.clearHasObjectValue());
            assertEquals(Collections.emptySet(), setting.getHasObjectValue());
        }
    }

    @Test
    public void valuesOfTheWrongKindGiveOrmException() {
        for (Setting setting : settings()) {
            // An IRI under the data property and a literal under the object property; in the
            // second pass these adds change nothing, the statements being there already.
            model.add(subject, vf.createIRI(Setting.hasDataValue_IRI), vf.createIRI("urn:not-a-literal"));
            model.add(subject, vf.createIRI(Setting.hasObjectValue_IRI), vf.createLiteral("not a resource"));
            assertThrows(OrmException.class, setting::getHasDataValue);
            assertThrows(OrmException.class, setting::getHasObjectValue);
            assertThrows(OrmException.class, setting::getHasObjectValue_resource);
        }
    }

    private List<Setting> settings() {
        // Two views, through SettingImpl and ApplicationSettingImpl, of the same subject in the
        // same model, so each check runs once through each class.
        return Arrays.asList(new SettingImpl(subject, model, vf, registry),
                new ApplicationSettingImpl(subject, model, vf, registry));
    }
}
