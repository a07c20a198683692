/*
 * Describes, as annotation metadata, the TransactionAwareDataSourceListener bean nested in
 * DataSourceTransactionManagerFactory. It records the listener as a singleton that carries the
 * factory's two requirements and is indexed under BeanCreatedEventListener. The five maps are
 * fixed when the superclass is constructed. The two static helpers supply the class values that
 * the requirement entries need, using the class name when the class cannot be loaded.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.context.event.BeanCreatedEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;

public class $DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    
    public $DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinitionClass$$AnnotationMetadata() {
        // The maps go in the order DefaultAnnotationMetadata's constructor takes them: declared
        // annotations, declared stereotypes, all stereotypes, all annotations, and each stereotype
        // with the annotations that carry it. Factory, Requirements and Indexes appear only in the
        // all-annotations map, so they show up in the full view but not among the listener's
        // declared annotations. The Indexed value names BeanCreatedEventListener, which ties this
        // bean to that listener type.
        super(
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.emptyMap()),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Scope", Collections.emptyMap()),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.emptyMap(),
                    "javax.inject.Scope", Collections.emptyMap()),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.emptyMap(),
                    "io.micronaut.context.annotation.Factory", Collections.emptyMap(),
                    "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                            "value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
                                    "classes", new AnnotationClassValue[] {dataSourceTransactionManagerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
                                    "condition", hibernatePresenceConditionClassValue()))}),
                    "io.micronaut.core.annotation.Indexes", AnnotationUtil.internMapOf(
                            "value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", AnnotationUtil.internMapOf(
                                    "value", new AnnotationClassValue(BeanCreatedEventListener.class)))})),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"),
                    "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton", "io.micronaut.context.annotation.Factory")));
    }
    
    // Falls back to the class name when the class is not on the classpath
    static AnnotationClassValue dataSourceTransactionManagerClassValue() {
        // Catching Throwable rather than Exception matters here, because a missing class surfaces
        // as NoClassDefFoundError, which is an Error, not an Exception.
        try {
            return new AnnotationClassValue(DataSourceTransactionManager.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("org.springframework.jdbc.datasource.DataSourceTransactionManager");
        }
    }
    
    /**
     * Feeds the condition member of the second Requires entry; the fallback string must stay equal
     * to the condition class's fully qualified name, or the fallback would point at a different
     * type.
     */
    static AnnotationClassValue hibernatePresenceConditionClassValue() {
        try {
            return new AnnotationClassValue(HibernatePresenceCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.spring.tx.datasource.HibernatePresenceCondition");
        }
    }
    
}
