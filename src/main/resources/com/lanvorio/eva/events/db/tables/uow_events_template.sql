-- One row for each unit of work's event. Applying it twice does no harm.
CREATE TABLE IF NOT EXISTS uow_events_template (
    id                   uuid        PRIMARY KEY,
    name                 text        NOT NULL,
    idempotency_key      text,
    principal_name       text        NOT NULL,
    principal_id         text        NOT NULL,
    occurred_at          timestamptz NOT NULL,
    inserted_at          timestamptz NOT NULL DEFAULT now(),
    model_events         uuid[]      NOT NULL,
    params               text        NOT NULL,
    incremental_query_id bigint
);
