/*
 * Holds, as fixed maps, the annotation metadata of the dataSourceTransactionManager factory
 * method. It records @EachBean(DataSource) as declared on the method, and Singleton and Scope as
 * stereotypes. Among all annotations it also holds the factory class's @Factory and its two
 * @Requires entries, one with classes and one with condition. The last map lists, for each
 * stereotype, the annotations it came through.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import javax.sql.DataSource;

public class $DataSourceTransactionManagerFactory$DataSourceTransactionManager0DefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $DataSourceTransactionManagerFactory$DataSourceTransactionManager0DefinitionClass$$AnnotationMetadata() {
        // Each map is keyed by annotation name; an annotation without members maps to an empty
        // map, and class members hold AnnotationClassValue objects.
        super(
            (Map) AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.EachBean", AnnotationUtil.internMapOf("value", dataSourceClassValue())),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.emptyMap(),
                    "javax.inject.Scope", Collections.emptyMap()),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.emptyMap(),
                    "javax.inject.Scope", Collections.emptyMap()),
            (Map) AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.EachBean", AnnotationUtil.internMapOf("value", dataSourceClassValue()),
                    "io.micronaut.context.annotation.Factory", Collections.emptyMap(),
                    "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                            "value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
                                    "classes", new AnnotationClassValue[] {$DataSourceTransactionManagerFactoryDefinitionClass$$AnnotationMetadata.dataSourceTransactionManagerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
                                    "condition", $DataSourceTransactionManagerFactoryDefinitionClass$$AnnotationMetadata.hibernatePresenceConditionClassValue()))})),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.EachBean", "io.micronaut.context.annotation.Factory"),
                    "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.EachBean", "javax.inject.Singleton", "io.micronaut.context.annotation.Factory")));
    }

    static AnnotationClassValue dataSourceClassValue() {
        // Tries the class literal first; if loading DataSource throws, for instance a
        // NoClassDefFoundError, it keeps only the name so the metadata can still be built.
        try {
            return new AnnotationClassValue(DataSource.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.sql.DataSource");
        }
    }

}
