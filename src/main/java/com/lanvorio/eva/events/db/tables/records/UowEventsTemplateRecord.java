/*
 * A jOOQ table record that holds one row of the UOW_EVENTS_TEMPLATE table as ten values at
 * positions 0 to 9. The typed setters and getters read and write these positions through
 * TableRecordImpl's set and get. Every Record10 method (fieldN, componentN, valueN and values)
 * delegates to those same accessors, so each column maps to one position whichever API a caller
 * uses. Setters return the record itself, so calls can be chained.
 */
package com.lanvorio.eva.events.db.tables.records;

import static com.lanvorio.eva.events.db.tables.UowEventsTemplate.UOW_EVENTS_TEMPLATE;

import java.time.Instant;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record10;
import org.jooq.Row10;
import org.jooq.impl.TableRecordImpl;

/**
 * The order of the Record10 type parameters must match the position used by each accessor: UUID at
 * 0, then four Strings, two Instants, UUID[] at 7, String at 8 and Long at 9. If a column is
 * reordered without updating the matching index, the getter casts fail at runtime.
 */
public class UowEventsTemplateRecord extends TableRecordImpl<UowEventsTemplateRecord> implements Record10<UUID, String, String, String, String, Instant, Instant, UUID[], String, Long> {
    private static final long serialVersionUID = 1L;

    /**
     * The index given to set is the column's zero-based position in the table. getId reads
     * position 0 back and casts it to UUID, so the setter and getter must keep the same index.
     */
    public UowEventsTemplateRecord setId(UUID value) { set(0, value); return this; }

    public UUID getId() { return (UUID) get(0); }

    public UowEventsTemplateRecord setName(String value) { set(1, value); return this; }

    public String getName() { return (String) get(1); }

    public UowEventsTemplateRecord setIdempotencyKey(String value) { set(2, value); return this; }

    public String getIdempotencyKey() { return (String) get(2); }

    public UowEventsTemplateRecord setPrincipalName(String value) { set(3, value); return this; }

    public String getPrincipalName() { return (String) get(3); }

    public UowEventsTemplateRecord setPrincipalId(String value) { set(4, value); return this; }

    public String getPrincipalId() { return (String) get(4); }

    public UowEventsTemplateRecord setOccurredAt(Instant value) { set(5, value); return this; }

    public Instant getOccurredAt() { return (Instant) get(5); }

    public UowEventsTemplateRecord setInsertedAt(Instant value) { set(6, value); return this; }

    public Instant getInsertedAt() { return (Instant) get(6); }

    /**
     * Position 7 holds an array of UUIDs, and getModelEvents casts the stored value back to
     * UUID[].
     */
    public UowEventsTemplateRecord setModelEvents(UUID[] value) { set(7, value); return this; }

    public UUID[] getModelEvents() { return (UUID[]) get(7); }

    public UowEventsTemplateRecord setParams(String value) { set(8, value); return this; }

    public String getParams() { return (String) get(8); }

    /**
     * Position 9 is the last slot, and its getter returns a boxed Long rather than a primitive.
     */
    public UowEventsTemplateRecord setIncrementalQueryId(Long value) { set(9, value); return this; }

    public Long getIncrementalQueryId() { return (Long) get(9); }

    @Override
    public Row10<UUID, String, String, String, String, Instant, Instant, UUID[], String, Long> fieldsRow() { return (Row10) super.fieldsRow(); }

    @Override
    public Row10<UUID, String, String, String, String, Instant, Instant, UUID[], String, Long> valuesRow() { return (Row10) super.valuesRow(); }

    /**
     * Each fieldN returns the table's column definition rather than a stored value. fieldN pairs
     * with position N minus one, so field8 describes the value at get(7).
     */
    public Field<UUID> field1() { return UOW_EVENTS_TEMPLATE.ID; }

    public Field<String> field2() { return UOW_EVENTS_TEMPLATE.NAME; }

    public Field<String> field3() { return UOW_EVENTS_TEMPLATE.IDEMPOTENCY_KEY; }

    public Field<String> field4() { return UOW_EVENTS_TEMPLATE.PRINCIPAL_NAME; }

    public Field<String> field5() { return UOW_EVENTS_TEMPLATE.PRINCIPAL_ID; }

    public Field<Instant> field6() { return UOW_EVENTS_TEMPLATE.OCCURRED_AT; }

    public Field<Instant> field7() { return UOW_EVENTS_TEMPLATE.INSERTED_AT; }

    public Field<UUID[]> field8() { return UOW_EVENTS_TEMPLATE.MODEL_EVENTS; }

    public Field<String> field9() { return UOW_EVENTS_TEMPLATE.PARAMS; }

    public Field<Long> field10() { return UOW_EVENTS_TEMPLATE.INCREMENTAL_QUERY_ID; }

    @Override
    public UUID component1() { return getId(); }

    @Override
    public String component2() { return getName(); }

    @Override
    public String component3() { return getIdempotencyKey(); }

    @Override
    public String component4() { return getPrincipalName(); }

    @Override
    public String component5() { return getPrincipalId(); }

    @Override
    public Instant component6() { return getOccurredAt(); }

    @Override
    public Instant component7() { return getInsertedAt(); }

    @Override
    public UUID[] component8() { return getModelEvents(); }

    @Override
    public String component9() { return getParams(); }

    @Override
    public Long component10() { return getIncrementalQueryId(); }

    @Override
    public UUID value1() { return getId(); }

    @Override
    public String value2() { return getName(); }

    @Override
    public String value3() { return getIdempotencyKey(); }

    @Override
    public String value4() { return getPrincipalName(); }

    @Override
    public String value5() { return getPrincipalId(); }

    @Override
    public Instant value6() { return getOccurredAt(); }

    @Override
    public Instant value7() { return getInsertedAt(); }

    @Override
    public UUID[] value8() { return getModelEvents(); }

    @Override
    public String value9() { return getParams(); }

    @Override
    public Long value10() { return getIncrementalQueryId(); }

    /**
     * The valueN setters route through the named setters, so there is only one index mapping per
     * column to keep correct.
     */
    @Override
    public UowEventsTemplateRecord value1(UUID value) { setId(value); return this; }

    @Override
    public UowEventsTemplateRecord value2(String value) { setName(value); return this; }

    @Override
    public UowEventsTemplateRecord value3(String value) { setIdempotencyKey(value); return this; }

    @Override
    public UowEventsTemplateRecord value4(String value) { setPrincipalName(value); return this; }

    @Override
    public UowEventsTemplateRecord value5(String value) { setPrincipalId(value); return this; }

    @Override
    public UowEventsTemplateRecord value6(Instant value) { setOccurredAt(value); return this; }

    @Override
    public UowEventsTemplateRecord value7(Instant value) { setInsertedAt(value); return this; }

    @Override
    public UowEventsTemplateRecord value8(UUID[] value) { setModelEvents(value); return this; }

    @Override
    public UowEventsTemplateRecord value9(String value) { setParams(value); return this; }

    @Override
    public UowEventsTemplateRecord value10(Long value) { setIncrementalQueryId(value); return this; }

    @Override
    public UowEventsTemplateRecord values(UUID value1, String value2, String value3, String value4, String value5, Instant value6, Instant value7, UUID[] value8, String value9, Long value10) {
        value1(value1);
        value2(value2);
        value3(value3);
        value4(value4);
        value5(value5);
        value6(value6);
        value7(value7);
        value8(value8);
        value9(value9);
        value10(value10);
        return this;
    }

    /**
     * Binds the new record to UOW_EVENTS_TEMPLATE so that positions 0 to 9 refer to that table's
     * columns. No values are assigned here.
     */
    public UowEventsTemplateRecord() {
        super(UOW_EVENTS_TEMPLATE);
    }

    public UowEventsTemplateRecord(UUID id, String name, String idempotencyKey, String principalName, String principalId, Instant occurredAt, Instant insertedAt, UUID[] modelEvents, String params, Long incrementalQueryId) {
        // The table must be bound by super before the setters run, because set resolves each index
        // against that table's fields.
        super(UOW_EVENTS_TEMPLATE);

        setId(id);
        setName(name);
        setIdempotencyKey(idempotencyKey);
        setPrincipalName(principalName);
        setPrincipalId(principalId);
        setOccurredAt(occurredAt);
        setInsertedAt(insertedAt);
        setModelEvents(modelEvents);
        setParams(params);
        setIncrementalQueryId(incrementalQueryId);
    }
}
