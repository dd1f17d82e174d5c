CREATE TABLE IF NOT EXISTS banner (
  id INT AUTO_INCREMENT PRIMARY KEY,
  bid VARCHAR(64),
  creator_school_id VARCHAR(64),
  pic VARCHAR(255),
  seq INT
);

CREATE TABLE IF NOT EXISTS brand_intro (
  brand VARCHAR(64) PRIMARY KEY,
  intro TEXT
);

CREATE TABLE IF NOT EXISTS school_intro (
  school_id VARCHAR(64) PRIMARY KEY,
  intro TEXT
);

CREATE TABLE IF NOT EXISTS courses (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS news_topic (
  id INT PRIMARY KEY,
  name VARCHAR(255),
  parent INT,
  ho TINYINT NOT NULL
);

CREATE TABLE IF NOT EXISTS activity_info (
  activity_id VARCHAR(64) PRIMARY KEY,
  school_id VARCHAR(64),
  title VARCHAR(255),
  banner_pic VARCHAR(255),
  start_time BIGINT,
  end_time BIGINT
);
