/*
 * Spring transactions over Micronaut data sources: a DataSourceTransactionManager for each
 * DataSource bean, and each DataSource handed on wrapped so that plain JDBC joins the transaction.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.context.annotation.EachBean;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.event.BeanCreatedEvent;
import io.micronaut.context.event.BeanCreatedEventListener;

import javax.inject.Singleton;
import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.TransactionAwareDataSourceProxy;

/**
 * Produces a {@link DataSourceTransactionManager} for each {@link DataSource} bean, unless
 * Hibernate is there to manage transactions.
 */
@Factory
@Requires(classes = DataSourceTransactionManager.class)
@Requires(condition = HibernatePresenceCondition.class)
public class DataSourceTransactionManagerFactory {

    /**
     * @param dataSource The data source
     * @return The transaction manager over it
     */
    @EachBean(DataSource.class)
    DataSourceTransactionManager dataSourceTransactionManager(DataSource dataSource) {
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        transactionManager.afterPropertiesSet();
        return transactionManager;
    }

    /**
     * Hands on each created {@link DataSource} wrapped in a {@link TransactionAwareDataSourceProxy}.
     */
    @Singleton
    @Requires(classes = DataSourceTransactionManager.class)
    @Requires(condition = HibernatePresenceCondition.class)
    static class TransactionAwareDataSourceListener implements BeanCreatedEventListener<DataSource> {
        @Override
        public DataSource onCreated(BeanCreatedEvent<DataSource> event) {
            DataSource dataSource = event.getBean();
            if (dataSource instanceof TransactionAwareDataSourceProxy) {
                return dataSource;
            }
            return new TransactionAwareDataSourceProxy(dataSource);
        }
    }
}
