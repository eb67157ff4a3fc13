/*
 * Declares the accessors for the Setting ontology class, which ApplicationSetting extends and
 * ApplicationSettingImpl implements. A setting holds an optional literal under hasDataValue and a
 * set of linked Things under hasObjectValue.
 */
package com.fentalix.preference.api.ontologies;

import com.fentalix.rdf.api.Literal;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;

import java.util.Optional;
import java.util.Set;

public interface Setting extends Preference_Thing {

    /** http://fentalix.com/ontologies/preference#Setting */
    static final String TYPE = "http://fentalix.com/ontologies/preference#Setting";

    /**
     * ApplicationSettingImpl spells out this IRI and hasObjectValue_IRI literally instead of using
     * these constants, so the two must be kept in step by hand.
     */
    static final String hasDataValue_IRI = "http://fentalix.com/ontologies/preference#hasDataValue";

    static final String hasObjectValue_IRI = "http://fentalix.com/ontologies/preference#hasObjectValue";

    static final Class<? extends Setting> DEFAULT_IMPL = SettingImpl.class;

    public Optional<Literal> getHasDataValue() throws OrmException;

    public void setHasDataValue(Literal hasDataValue) throws OrmException;

    public boolean clearHasDataValue();

    public boolean addHasObjectValue(Thing hasObjectValue) throws OrmException;

    public boolean removeHasObjectValue(Thing hasObjectValue) throws OrmException;

    public Set<Thing> getHasObjectValue() throws OrmException;

    public Set<Resource> getHasObjectValue_resource() throws OrmException;

    public void setHasObjectValue(Set<Thing> hasObjectValue) throws OrmException;

    public boolean clearHasObjectValue();

}
