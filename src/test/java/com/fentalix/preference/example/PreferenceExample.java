/*
 * Runnable walk-through of the preference classes over one in-memory model: it wires the four
 * factories with shared services, types five resources with rdf:type triples, finds each as its
 * typed object, then prints a data value being set, replaced and cleared, and object values being
 * added, listed both as Things and as resources, replaced and removed.
 */
package com.fentalix.preference.example;

import com.fentalix.preference.api.ontologies.ApplicationSetting;
import com.fentalix.preference.api.ontologies.ApplicationSettingFactory;
import com.fentalix.preference.api.ontologies.FormField;
import com.fentalix.preference.api.ontologies.FormFieldFactory;
import com.fentalix.preference.api.ontologies.PreferenceGroup;
import com.fentalix.preference.api.ontologies.PreferenceGroupFactory;
import com.fentalix.preference.api.ontologies.Setting;
import com.fentalix.preference.api.ontologies.SettingFactory;
import com.fentalix.rdf.api.IRI;
import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.ModelFactory;
import com.fentalix.rdf.api.ValueFactory;
import com.fentalix.rdf.api.impl.ModelFactoryImpl;
import com.fentalix.rdf.api.impl.ValueFactoryImpl;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ValueConverterRegistryImpl;

import java.util.Collections;

/**
 * Uses the preference classes as their caller does: wires the factories by hand as SCR would, finds
 * objects in a model, and reads and writes their values. An example, not a test.
 */
public class PreferenceExample {

    public static void main(String[] args) {
        ModelFactory modelFactory = new ModelFactoryImpl();
        ValueFactory vf = new ValueFactoryImpl();
        ValueConverterRegistry registry = new ValueConverterRegistryImpl();
        SettingFactory settingFactory = new SettingFactory();
        // Every factory needs all three services before use; here one instance of each is shared
        // by all four.
        settingFactory.setModelFactory(modelFactory);
        settingFactory.setValueFactory(vf);
        settingFactory.setValueConverterRegistry(registry);
        ApplicationSettingFactory applicationSettingFactory = new ApplicationSettingFactory();
        applicationSettingFactory.setModelFactory(modelFactory);
        applicationSettingFactory.setValueFactory(vf);
        applicationSettingFactory.setValueConverterRegistry(registry);
        FormFieldFactory formFieldFactory = new FormFieldFactory();
        formFieldFactory.setModelFactory(modelFactory);
        formFieldFactory.setValueFactory(vf);
        formFieldFactory.setValueConverterRegistry(registry);
        PreferenceGroupFactory preferenceGroupFactory = new PreferenceGroupFactory();
        preferenceGroupFactory.setModelFactory(modelFactory);
        preferenceGroupFactory.setValueFactory(vf);
        preferenceGroupFactory.setValueConverterRegistry(registry);

        Model model = modelFactory.createModel();
        IRI rdfType = vf.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
        IRI theme = vf.createIRI("urn:example:theme");
        IRI language = vf.createIRI("urn:example:language");
        IRI autosave = vf.createIRI("urn:example:autosave");
        IRI nameField = vf.createIRI("urn:example:name-field");
        IRI display = vf.createIRI("urn:example:display");
        // Each resource gets exactly one rdf:type; getExisting finds objects through these
        // triples.
        model.add(theme, rdfType, vf.createIRI(Setting.TYPE));
        model.add(language, rdfType, vf.createIRI(Setting.TYPE));
        model.add(autosave, rdfType, vf.createIRI(ApplicationSetting.TYPE));
        model.add(nameField, rdfType, vf.createIRI(FormField.TYPE));
        model.add(display, rdfType, vf.createIRI(PreferenceGroup.TYPE));

        // Optional.get throws NoSuchElementException on an empty result, so each lookup relies on
        // the matching type triple just added.
        Setting themeSetting = settingFactory.getExisting(theme, model, vf, registry).get();
        Setting languageSetting = settingFactory.getExisting(language, model, vf, registry).get();
        ApplicationSetting autosaveSetting = applicationSettingFactory.getExisting(autosave, model, vf, registry).get();
        FormField field = formFieldFactory.getExisting(nameField, model, vf, registry).get();
        PreferenceGroup group = preferenceGroupFactory.getExisting(display, model, vf, registry).get();
        System.out.println("found: " + themeSetting.getResource() + " " + languageSetting.getResource() + " "
                + autosaveSetting.getResource() + " " + field.getResource() + " " + group.getResource());
        // The autosave resource is typed only as ApplicationSetting; PreferenceOntologyTest
        // expects lookups to match the exact type, in which case this prints Optional.empty.
        System.out.println("autosave looked up as a Setting: " + settingFactory.getExisting(autosave, model, vf, registry));

        themeSetting.setHasDataValue(vf.createLiteral("dark"));
        // LiteralImpl prints in quotes, so this shows Optional["dark"].
        System.out.println("theme data value: " + themeSetting.getHasDataValue());
        themeSetting.setHasDataValue(vf.createLiteral("light"));
        System.out.println("theme data value replaced: " + themeSetting.getHasDataValue());
        // Concatenation runs left to right: clear returns true before the read, which then prints
        // Optional.empty.
        System.out.println("theme data value cleared: " + themeSetting.clearHasDataValue() + ", now "
                + themeSetting.getHasDataValue());

        // Both adds are new statements, so each prints true; the values are a FormField and a
        // PreferenceGroup.
        System.out.println("autosave adds name-field: " + autosaveSetting.addHasObjectValue(field));
        System.out.println("autosave adds display: " + autosaveSetting.addHasObjectValue(group));
        // Each stored resource comes back as a Thing, printed through its resource.
        for (Thing value : autosaveSetting.getHasObjectValue()) {
            System.out.println("autosave object value as a Thing: " + value.getResource());
        }
        // The set prints IRIs in angle brackets, in hash set order.
        System.out.println("autosave object values as Resources: " + autosaveSetting.getHasObjectValue_resource());
        // A Setting can be an object value too; set replaces both earlier values with the language
        // resource.
        autosaveSetting.setHasObjectValue(Collections.singleton(languageSetting));
        System.out.println("autosave object values replaced: " + autosaveSetting.getHasObjectValue_resource());
        // The removal runs before the read in this expression, so it prints true and then an empty
        // set.
        System.out.println("autosave removes language: " + autosaveSetting.removeHasObjectValue(languageSetting)
                + ", now " + autosaveSetting.getHasObjectValue_resource());
    }
}
