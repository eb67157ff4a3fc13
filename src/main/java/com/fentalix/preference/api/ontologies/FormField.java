/*
 * Interface for the FormField ontology class; it declares no accessors, only its class IRI and
 * default implementation.
 */
package com.fentalix.preference.api.ontologies;

public interface FormField extends Preference_Thing {

    /** http://fentalix.com/ontologies/preference#FormField */
    static final String TYPE = "http://fentalix.com/ontologies/preference#FormField";

    static final Class<? extends FormField> DEFAULT_IMPL = FormFieldImpl.class;
}
