// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.JboException;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/**
 * A module's database transaction over one JDBC connection, with the entities it holds and the
 * new, changed and removed ones that its next commit posts.
 */
public class DBTransaction {
    /** An Oracle PL/SQL block that assigns a function's result: begin ? := f(...);end; */
    private static final Pattern FUNCTION_BLOCK =
        Pattern.compile("\\s*begin\\s+\\?\\s*:=\\s*(.+?)\\s*;\\s*end\\s*;\\s*",
                        Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final Connection connection;
    final Set<EntityImpl> pending = new LinkedHashSet<>();
    private final Map<EntityDefImpl, EntityCache> caches = new HashMap<>();

    DBTransaction(String jdbcUrl) {
        try {
            connection = DriverManager.getConnection(jdbcUrl);
            connection.setAutoCommit(false);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * A function block "begin ? := f(?);end;" runs as the JDBC call "{? = call f(?)}", with the
     * same parameter positions.
     */
    public CallableStatement createCallableStatement(String statement, int noRowsPrefetch) {
        Matcher block = FUNCTION_BLOCK.matcher(statement);
        try {
            return connection.prepareCall(block.matches() ? "{? = call " + block.group(1) + "}"
                                                           : statement);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * Runs one SQL command in the transaction.
     *
     * @return its update count, or -1 where it gives none
     */
    public int executeCommand(String command) {
        try (Statement statement = connection.createStatement()) {
            statement.execute(command);
            return statement.getUpdateCount();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * Posts each new, changed and removed entity through its doDML, then commits. Where a post
     * fails, what was posted is rolled back and the entities stay pending.
     */
    public void commit() {
        try {
            try {
                for (EntityImpl entity : new ArrayList<>(pending)) {
                    entity.doDML(entity.dmlOperation(), new TransactionEvent());
                }
                connection.commit();
            } catch (RuntimeException e) {
                connection.rollback();
                throw e;
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        for (EntityImpl entity : pending) {
            entity.posted();
        }
        pending.clear();
    }

    /**
     * Drops what was not posted: the pending changes and the entities read so far.
     */
    public void rollback() {
        try {
            connection.rollback();
        } catch (SQLException e) {
            throw new JboException(e);
        }
        pending.clear();
        caches.clear();
    }

    EntityCache cache(EntityDefImpl definition) {
        return caches.computeIfAbsent(definition, EntityDefImpl::createCache);
    }

    PreparedStatement prepare(String sql, List<Object> parameters) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < parameters.size(); i++) {
            Object value = parameters.get(i);
            if (value instanceof Number) {
                value = ((Number)value).bigDecimalValue();
            } else if (value instanceof Date) {
                value = ((Date)value).timestampValue();
            }
            statement.setObject(i + 1, value);
        }
        return statement;
    }

    void close() {
        try {
            connection.close();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
