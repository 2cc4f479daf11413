/*
 * Gives jOOQ the shape of uow_events_template: its name, ten typed columns with their nullability,
 * and UowEventsTemplateRecord as the row type. Queries go through the single UOW_EVENTS_TEMPLATE
 * instance, as JooqEventRepository's insert and the example's and tests' selects by ID do.
 */
package com.lanvorio.eva.events.db.tables;

import com.lanvorio.eva.events.db.tables.records.UowEventsTemplateRecord;

import java.time.Instant;
import java.util.UUID;

import org.jooq.TableField;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * The table uow_events_template; its fields stand in the order of UowEventsTemplateRecord's
 * indexes 0..9. The DDL is uow_events_template.sql beside this class in the resources.
 */
public class UowEventsTemplate extends TableImpl<UowEventsTemplateRecord> {
    private static final long serialVersionUID = 1L;

    /**
     * The private constructor keeps this the only instance, and each field constant belongs to it.
     */
    public static final UowEventsTemplate UOW_EVENTS_TEMPLATE = new UowEventsTemplate();

    public final TableField<UowEventsTemplateRecord, UUID> ID = createField(DSL.name("id"), SQLDataType.UUID.nullable(false), this, "");

    public final TableField<UowEventsTemplateRecord, String> NAME = createField(DSL.name("name"), SQLDataType.CLOB.nullable(false), this, "");

    /**
     * Nullable, unlike the columns before it, so a UowEvent's null idempotencyKey is stored as SQL
     * NULL.
     */
    public final TableField<UowEventsTemplateRecord, String> IDEMPOTENCY_KEY = createField(DSL.name("idempotency_key"), SQLDataType.CLOB, this, "");

    public final TableField<UowEventsTemplateRecord, String> PRINCIPAL_NAME = createField(DSL.name("principal_name"), SQLDataType.CLOB.nullable(false), this, "");

    public final TableField<UowEventsTemplateRecord, String> PRINCIPAL_ID = createField(DSL.name("principal_id"), SQLDataType.CLOB.nullable(false), this, "");

    public final TableField<UowEventsTemplateRecord, Instant> OCCURRED_AT = createField(DSL.name("occurred_at"), SQLDataType.INSTANT.nullable(false), this, "");

    /**
     * Not null, yet JooqEventRepository never sets it, and EventRepositoryTest finds it filled
     * after insert.
     */
    public final TableField<UowEventsTemplateRecord, Instant> INSERTED_AT = createField(DSL.name("inserted_at"), SQLDataType.INSTANT.nullable(false), this, "");

    /**
     * A non-null array of non-null uuids, filled from the list with toTypedArray and turned back
     * with toList when compared.
     */
    public final TableField<UowEventsTemplateRecord, UUID[]> MODEL_EVENTS = createField(DSL.name("model_events"), SQLDataType.UUID.nullable(false).array(), this, "");

    public final TableField<UowEventsTemplateRecord, String> PARAMS = createField(DSL.name("params"), SQLDataType.CLOB.nullable(false), this, "");

    /**
     * Nullable and left unset by the insert, so rows read it as null.
     */
    public final TableField<UowEventsTemplateRecord, Long> INCREMENTAL_QUERY_ID = createField(DSL.name("incremental_query_id"), SQLDataType.BIGINT, this, "");

    private UowEventsTemplate() {
        super(DSL.name("uow_events_template"));
    }

    @Override
    public Class<UowEventsTemplateRecord> getRecordType() {
        return UowEventsTemplateRecord.class;
    }
}
