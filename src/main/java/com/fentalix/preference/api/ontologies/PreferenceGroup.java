/*
 * Interface for the PreferenceGroup ontology class; it declares no accessors, only its class IRI
 * and default implementation.
 */
package com.fentalix.preference.api.ontologies;

public interface PreferenceGroup extends Preference_Thing {

    /** http://fentalix.com/ontologies/preference#PreferenceGroup */
    static final String TYPE = "http://fentalix.com/ontologies/preference#PreferenceGroup";

    static final Class<? extends PreferenceGroup> DEFAULT_IMPL = PreferenceGroupImpl.class;
}
