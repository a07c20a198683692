package io.micronaut.spring.boot;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;

/**
 * A reference to a {@link BeanDefinition}.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public final class $ApplicationRunnerListener$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Singleton",Map.of(),"io.micronaut.core.annotation.Indexes",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",new AnnotationClassValue(ApplicationEventListener.class)),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),false,false);

  /**
   * Default constructor.
   */
  public $ApplicationRunnerListener$Definition$Reference() {
    super("io.micronaut.spring.boot.ApplicationRunnerListener","io.micronaut.spring.boot.$ApplicationRunnerListener$Definition",$ANNOTATION_METADATA,false,false,false,false,true,false,false,false,false,false);
  }

  @Override
  public BeanDefinition load() {
    return new $ApplicationRunnerListener$Definition();
  }

  @Override()
  public Class getBeanDefinitionType() {
    return $ApplicationRunnerListener$Definition.class;
  }

  @Override()
  public Class getBeanType() {
    return ApplicationRunnerListener.class;
  }
}
