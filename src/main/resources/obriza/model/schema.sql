-- The tables and the stored function that the model reads, created in database APP (H2 in Oracle
-- mode stands in for the Oracle database). Each statement may run again on a new connection.

-- Suppliers of a cloud, service location and head-office org, and the org that keeps them.
CREATE TABLE IF NOT EXISTS APP_EO_PRF (
    EO_CLD_ID VARCHAR2(4) NOT NULL,
    EO_SLOC_ID NUMBER(2) NOT NULL,
    EO_HO_ORG_ID VARCHAR2(2) NOT NULL,
    EO_ORG_ID VARCHAR2(2) NOT NULL,
    EO_ID NUMBER(20) NOT NULL,
    EO_NM VARCHAR2(100),
    SUPP_CURR_ID NUMBER(5),
    PRIMARY KEY (EO_CLD_ID, EO_SLOC_ID, EO_HO_ORG_ID, EO_ID));

-- Items of an org.
CREATE TABLE IF NOT EXISTS APP_ITM (
    CLD_ID VARCHAR2(4) NOT NULL,
    SLOC_ID NUMBER(2) NOT NULL,
    HO_ORG_ID VARCHAR2(2) NOT NULL,
    ORG_ID VARCHAR2(2) NOT NULL,
    ITM_ID VARCHAR2(50) NOT NULL,
    ITM_DESC VARCHAR2(200),
    PRIMARY KEY (CLD_ID, SLOC_ID, HO_ORG_ID, ORG_ID, ITM_ID));

-- Units of measure in which an item is kept.
CREATE TABLE IF NOT EXISTS APP_ITM_UOM (
    CLD_ID VARCHAR2(4) NOT NULL,
    SLOC_ID NUMBER(2) NOT NULL,
    HO_ORG_ID VARCHAR2(2) NOT NULL,
    ORG_ID VARCHAR2(2) NOT NULL,
    ITM_ID VARCHAR2(50) NOT NULL,
    UOM_ID VARCHAR2(20) NOT NULL,
    UOM_DESC VARCHAR2(100),
    UOM_CLASS NUMBER(5),
    PRIMARY KEY (CLD_ID, SLOC_ID, HO_ORG_ID, ORG_ID, ITM_ID, UOM_ID));

CREATE TABLE IF NOT EXISTS APP_CURR (
    CURR_ID NUMBER(5) PRIMARY KEY,
    CURR_DESC VARCHAR2(50));

-- Buying rate of transaction currency CC_CURR_ID_TXN in the org's currency CC_CURR_ID.
CREATE TABLE IF NOT EXISTS APP_CURR_CONV (
    CLD_ID VARCHAR2(4) NOT NULL,
    ORG_ID VARCHAR2(2) NOT NULL,
    HO_ORG_ID VARCHAR2(2) NOT NULL,
    CC_CURR_ID NUMBER(5) NOT NULL,
    CC_CURR_ID_TXN NUMBER(5) NOT NULL,
    CC_BUY NUMBER(26, 6),
    PRIMARY KEY (CLD_ID, ORG_ID, HO_ORG_ID, CC_CURR_ID, CC_CURR_ID_TXN));

CREATE TABLE IF NOT EXISTS APP_DISC_TYPE (
    DISC_TYPE VARCHAR2(1) PRIMARY KEY,
    DISC_DESC VARCHAR2(50));

-- Each org's default base currency.
CREATE TABLE IF NOT EXISTS APP_ORG (
    ORG_ID VARCHAR2(2) PRIMARY KEY,
    ORG_CURR_ID_BS NUMBER(5));

-- The supplier item prices (entity MmEoItmEO).
CREATE TABLE IF NOT EXISTS MM_EO_ITM (
    SLOC_ID NUMBER(2) NOT NULL,
    ORG_ID VARCHAR2(2) NOT NULL,
    EO_ID NUMBER(20) NOT NULL,
    ITM_ID VARCHAR2(50) NOT NULL,
    ITM_UOM VARCHAR2(20),
    ITM_PRICE NUMBER(26, 6),
    LEAD_TIME NUMBER(5),
    ACTV VARCHAR2(1),
    INACTV_RESN VARCHAR2(200),
    INACTV_DT DATE,
    USR_ID_CREATE NUMBER(4),
    USR_ID_CREATE_DT DATE,
    USR_ID_MOD NUMBER(4),
    USR_ID_MOD_DT DATE,
    ENTITY_ID NUMBER(20),
    DISC_TYPE VARCHAR2(1),
    DISC_VAL NUMBER(26, 6),
    TLRNC_TYPE VARCHAR2(1),
    TLRNC_VAL NUMBER(26, 6),
    ORD_QTY NUMBER(26, 6),
    CLD_ID VARCHAR2(4) NOT NULL,
    SRC_DOC_ID NUMBER(5),
    SRC_DOC_TXN_ID VARCHAR2(40),
    ITM_UOM_BS VARCHAR2(20),
    ITM_PRICE_UOM_BS NUMBER(26, 6),
    UOM_CONV_FCTR NUMBER(26, 6),
    CURR_ID_SP NUMBER(5),
    PRIMARY KEY (SLOC_ID, ORG_ID, EO_ID, ITM_ID, CLD_ID));

-- APP.PKG_APP.GET_ORG_DEF_CURR_BS1(org): the org's default base currency id, or null.
CREATE SCHEMA IF NOT EXISTS PKG_APP;
CREATE ALIAS IF NOT EXISTS PKG_APP.GET_ORG_DEF_CURR_BS1 AS '
Integer getOrgDefCurrBs(java.sql.Connection connection, String orgId) throws java.sql.SQLException {
    try (java.sql.PreparedStatement statement = connection.prepareStatement(
            "SELECT ORG_CURR_ID_BS FROM APP_ORG WHERE ORG_ID = ?")) {
        statement.setString(1, orgId);
        java.sql.ResultSet result = statement.executeQuery();
        return result.next() ? (Integer) result.getObject(1, Integer.class) : null;
    }
}';
