package io.micronaut.spring.boot;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.cli.CommandLine;
import io.micronaut.core.type.Argument;

import java.util.List;
import java.util.Optional;

import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.CommandLineRunner;

/**
 * Definition for: {@link ApplicationRunnerListener}.
 */
@Generated
class $ApplicationRunnerListener$Definition extends AbstractInitializableBeanDefinition<ApplicationRunnerListener> {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ApplicationRunnerListener.class, "<init>", new Argument[] {
      Argument.of(CommandLine.class, "commandLine"),
      Argument.of(List.class, "commandLineRunnerList", (AnnotationMetadata) null, Argument.of(CommandLineRunner.class, "E")),
      Argument.of(List.class, "applicationRunnerList", (AnnotationMetadata) null, Argument.of(ApplicationRunner.class, "E"))
  }, null);

  public ApplicationRunnerListener instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    final ApplicationRunnerListener $instance = new ApplicationRunnerListener((CommandLine) super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (List) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 1, ((AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR).arguments[1].getTypeParameters()[0], null), (List) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 2, ((AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR).arguments[2].getTypeParameters()[0], null));
    return inject(resolutionContext, context, $instance);
  }

  @Override
  public ApplicationRunnerListener inject(BeanResolutionContext resolutionContext, BeanContext context, ApplicationRunnerListener bean) {
    return super.inject(resolutionContext, context, bean);
  }

  /**
   * Default constructor.
   */
  public $ApplicationRunnerListener$Definition() {
    this(ApplicationRunnerListener.class, $CONSTRUCTOR);
  }

  protected $ApplicationRunnerListener$Definition(Class<ApplicationRunnerListener> type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ApplicationRunnerListener$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false));
  }
}
