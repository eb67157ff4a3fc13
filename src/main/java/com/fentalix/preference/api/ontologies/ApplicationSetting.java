/*
 * Interface for the ApplicationSetting ontology class, inheriting Setting's accessors and naming
 * its class IRI and default implementation.
 */
package com.fentalix.preference.api.ontologies;

public interface ApplicationSetting extends Preference_Thing, Setting {

    /** http://fentalix.com/ontologies/preference#ApplicationSetting */
    static final String TYPE = "http://fentalix.com/ontologies/preference#ApplicationSetting";

    static final Class<? extends ApplicationSetting> DEFAULT_IMPL = ApplicationSettingImpl.class;
}
